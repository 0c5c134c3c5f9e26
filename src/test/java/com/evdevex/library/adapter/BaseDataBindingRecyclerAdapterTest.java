package com.evdevex.library.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.dialog.BottomSingleChoiceAdapter;
import com.evdevex.library.widget.preference.SingleChoicePreference.SingleChoiceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Rows are inflated through the adapter's binding class (ItemListTextBinding, via the data binding
 * mapper) and item clicks reach the listener with the clicked item.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseDataBindingRecyclerAdapterTest {

    @Test
    public void bindsRowsThroughTheBindingClassAndReportsClicks() {
        Context context = RuntimeEnvironment.getApplication();
        SingleChoiceBean one = () -> "一室";
        SingleChoiceBean two = () -> "两室";
        BottomSingleChoiceAdapter adapter = new BottomSingleChoiceAdapter();
        final List<Object> clicked = new ArrayList<>();
        adapter.setOnItemClickListener((pos, item) -> {
            clicked.add(pos);
            clicked.add(item);
        });
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.setData(Arrays.asList(one, two));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("两室", ((TextView) second.findViewById(R.id.text2)).getText().toString());
        second.performClick();
        assertEquals(Arrays.<Object>asList(1, two), clicked);
    }
}
