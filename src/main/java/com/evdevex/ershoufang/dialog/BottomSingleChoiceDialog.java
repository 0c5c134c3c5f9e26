/*
 * Shows a list of single-choice entries as a dialog pinned to the bottom of the screen, with a
 * title and a cancel button. The entries and title are stored at construction, but the views are
 * built in onCreate, which the platform runs when the dialog is first shown or created. The item
 * listener is read when a row is tapped, not when it is set, so it can be set before or after
 * show. Tapping a row forwards its position and entry to that listener and then dismisses the
 * dialog.
 */
package com.evdevex.ershoufang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.DividerItemDecoration;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.databinding.DialogBottomChoiceBinding;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.evdevex.library.widget.preference.SingleChoicePreference;

import java.util.List;

public class BottomSingleChoiceDialog extends Dialog {
    private DialogBottomChoiceBinding binding;
    private List<? extends SingleChoicePreference.SingleChoiceBean> items;
    private BaseRecyclerAdapter.OnItemClickListener<SingleChoicePreference.SingleChoiceBean> onItemClickListener;
    private String title;

    /**
     * Uses the project's dialog style and falls back to the default title through the
     * three-argument constructor.
     */
    public BottomSingleChoiceDialog(@NonNull Context context, List<? extends SingleChoicePreference.SingleChoiceBean> items) {
        this(context, R.style.dialog, items);
    }

    public BottomSingleChoiceDialog(@NonNull Context context, List<? extends SingleChoicePreference.SingleChoiceBean> items, String title) {
        this(context, R.style.dialog, items, title);
    }

    /**
     * When no title is given, the title shown is the fixed prompt passed here.
     */
    public BottomSingleChoiceDialog(@NonNull Context context, @StyleRes int themeResId, List<? extends SingleChoicePreference.SingleChoiceBean> items) {
        this(context, themeResId, items, "请选择");
    }

    public BottomSingleChoiceDialog(@NonNull Context context, @StyleRes int themeResId, List<? extends SingleChoicePreference.SingleChoiceBean> items, String title) {
        super(context, themeResId);
        this.items = items;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only from this point on, so binding fields are null until the dialog
        // has been created.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_bottom_choice, null, false);
        setContentView(binding.getRoot());
        binding.cancel.setOnClickListener(v -> dismiss());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.divider_height_1px));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        BottomSingleChoiceAdapter adapter = new BottomSingleChoiceAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(items);
        // Dismissal happens after the callback whether or not a listener is set, so one tap always
        // both reports and closes.
        adapter.setOnItemClickListener((position, itemData) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, itemData);
            }
            dismiss();
        });
        binding.title.setText(title);
    }

    /**
     * Returns this so the call can be chained directly after the constructor.
     */
    public BottomSingleChoiceDialog setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<SingleChoicePreference.SingleChoiceBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    public void show() {
        // The bottom gravity is applied after super.show(), once the window exists; if the window
        // is null the dialog keeps its theme's default placement.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }
}
