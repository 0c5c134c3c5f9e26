/*
 * Shows a list of strings in a dialog about 70% of the screen wide and reports the tapped string
 * through a callback. The list, its adapter and the row listener are all wired in the constructor.
 * Tapping a row sends that row's string to the listener and then dismisses. The cancel button only
 * dismisses.
 */
package com.evdevex.ershoufang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evdevex.ershoufang.R;

import java.util.List;

/**
 * 留个数选择弹窗
 */
public class LgsDialog extends Dialog implements View.OnClickListener {

    /**
     * The list may be empty, which shows no rows; the listener may be null, in which case a tap
     * only closes the dialog.
     */
    public LgsDialog(@NonNull Context context, List<String> arr, final LgsItemClickListener lgsItemClickListener) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_lgs);

        setCanceledOnTouchOutside(true);
        setCancelable(false);
        /*设置宽度*/
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        wm.getDefaultDisplay();
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The width is computed from the screen width in pixels and truncated. For example, 1080
        // times 0.7 gives 756.
        lp.width = (int) (dm.widthPixels * 0.7);
        findViewById(R.id.cancel).setOnClickListener(this);
        ListView listView = (ListView) findViewById(R.id.lv_message);
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(context, R.layout.item_dialog_message, R.id.tv_message, arr);
        listView.setAdapter(stringArrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was built over arr, so this is the string at the same position in
                // arr.
                String o = (String) parent.getAdapter().getItem(position);
                if (lgsItemClickListener != null) {
                    lgsItemClickListener.itemClickListener(o);
                }
                // The dialog closes after the callback, even when no listener is set.
                dismiss();
            }
        });
    }

    //点击事件处理
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                this.dismiss();
                break;
        }

    }

    //定义一个回调接口
    public interface LgsItemClickListener {
        void itemClickListener(String message);
    }
}
