/*
 * Lets the user pick a house type on five side-by-side wheels and reports one Category.Classify
 * from each wheel on confirm. Wheel N always shows list N, so a wheel's current index is also its
 * index into the matching list. Layout, views and window setup all happen in the constructor, so
 * the dialog is fully built before show is called. Submit passes the five current picks to the
 * listener and then dismisses. Cancel only dismisses.
 */
package com.evdevex.ershoufang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.Category;

import java.util.List;

/**
 * 户型选择
 */
public class ChooseHouseTypeDialog extends Dialog implements View.OnClickListener {

    /**
     * Each wheel is paired with the list of the same number and is filled from it.
     */
    private WheelView options1;
    private WheelView options2;
    private WheelView options3;
    private WheelView options4;
    private WheelView options5;

    /**
     * These lists are read again on submit, so they must not shrink or change order while the
     * dialog is open.
     */
    private List<Category.Classify> optionsList1;
    private List<Category.Classify> optionsList2;
    private List<Category.Classify> optionsList3;
    private List<Category.Classify> optionsList4;
    private List<Category.Classify> optionsList5;
    private ConfirmListener confirmListener;

    private Context context;

    /**
     * Expects five non-empty lists; the listener may be null, in which case submit just closes the
     * dialog.
     */
    public ChooseHouseTypeDialog(@NonNull Context context,
                                 List<Category.Classify> optionsList1,
                                 List<Category.Classify> optionsList2,
                                 List<Category.Classify> optionsList3,
                                 List<Category.Classify> optionsList4,
                                 List<Category.Classify> optionsList5,
                                 ConfirmListener confirmListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.confirmListener = confirmListener;
        this.optionsList1 = optionsList1;
        this.optionsList2 = optionsList2;
        this.optionsList3 = optionsList3;
        this.optionsList4 = optionsList4;
        this.optionsList5 = optionsList5;
        // The content view must be set before initView, because initView looks up every widget
        // with findViewById.
        setContentView(R.layout.dialog_choose_house_type);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
        // The variable named layoutParams holds the Window itself; changes to its attributes are
        // written back with setAttributes.
        Window layoutParams = this.getWindow();
        layoutParams.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = layoutParams.getAttributes();
        // Makes the dialog span the full screen width, with a height that fits the wheels, at the
        // bottom of the screen.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.setAttributes(params);
        layoutParams.setWindowAnimations(R.style.picker_view_slide_anim);
    }

    private void initView() {
        Button cancel = (Button) findViewById(R.id.btnCancel);
        cancel.setTextColor(ContextCompat.getColor(context, R.color.color666));
        cancel.setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.tvTitle);
        title.setText("户型选择");
        Button submit = (Button) findViewById(R.id.btnSubmit);
        submit.setTextColor(ContextCompat.getColor(context, R.color.color_e4463b));
        submit.setOnClickListener(this);
        options1 = (WheelView) findViewById(R.id.options1);
        options2 = (WheelView) findViewById(R.id.options2);
        options3 = (WheelView) findViewById(R.id.options3);
        options4 = (WheelView) findViewById(R.id.options4);
        options5 = (WheelView) findViewById(R.id.options5);
        // Turning off cycling makes each wheel stop at its first and last entry instead of
        // wrapping round.
        options1.setCyclic(false);
        options2.setCyclic(false);
        options3.setCyclic(false);
        options4.setCyclic(false);
        options5.setCyclic(false);
        // Every wheel gets its own adapter over its list. For example, if list 3 has four entries,
        // wheel 3 offers indices 0 to 3.
        options1.setAdapter(new ArrayWheelAdapter(optionsList1));
        options2.setAdapter(new ArrayWheelAdapter(optionsList2));
        options3.setAdapter(new ArrayWheelAdapter(optionsList3));
        options4.setAdapter(new ArrayWheelAdapter(optionsList4));
        options5.setAdapter(new ArrayWheelAdapter(optionsList5));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnSubmit:
                if (confirmListener != null) {
                    // Each wheel's current index is used directly with get on its own list. If
                    // wheel 2 sits at index 1, the second entry of list 2 is passed as the second
                    // argument.
                    confirmListener.confirmOnclick(optionsList1.get(options1.getCurrentItem()),
                            optionsList2.get(options2.getCurrentItem()),
                            optionsList3.get(options3.getCurrentItem()),
                            optionsList4.get(options4.getCurrentItem()),
                            optionsList5.get(options5.getCurrentItem()));
                }
                // Submit dismisses even when no listener is set.
                dismiss();
                break;
        }
    }

    /**
     * Receives the five picks in wheel order, from the first wheel to the fifth.
     */
    public interface ConfirmListener {
        void confirmOnclick(Category.Classify options1,
                            Category.Classify options2,
                            Category.Classify options3,
                            Category.Classify options4,
                            Category.Classify options5);
    }
}
