package com.evdevex.ershoufang.databinding;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evdevex.chatlibrary.databinding.ActivityChatBinding;
import com.evdevex.chatlibrary.databinding.ItemChatMessageBinding;
import com.evdevex.chatlibrary.databinding.ItemChatNoteBinding;
import com.evdevex.ershoufang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static org.junit.Assert.assertNotNull;

/**
 * The bound layouts of the Messages tab and the chat inflate through their binding classes, with
 * every view field found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageBindingsTest {

    @Test
    public void everyViewFieldIsBound() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        Class<?>[] bindings = {FragmentMessageBinding.class, ItemMessageBinding.class, DialogSmsNoticeBinding.class,
                ActivityStaffServiceBinding.class, ActivityChatBinding.class, ItemChatMessageBinding.class, ItemChatNoteBinding.class};
        for (Class<?> c : bindings) {
            Object binding = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
            assertNotNull(c.getSimpleName(), binding);
            for (Field field : c.getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
