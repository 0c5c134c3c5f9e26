/*
 * Base activity for screens built on the MVP layer. Each setContentView overload runs initView
 * after the layout is set. If the layout has a toolbar view, initView wires it as the action bar
 * with a back arrow that calls onBackPressed. setTitle copies the title into a toolbar_title text
 * view when one exists. On API 19 to 22 the status bar is tinted white at creation. Each
 * touch-down first goes to a helper that hides the keyboard, then dispatch continues as normal.
 */
package com.evdevex.ershoufang.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.util.StatusbarUtils.StatusBarUtil;
import com.evdevex.ershoufang.util.UtilHelpers;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.MVPActivity;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.util.ToastUtil;

/**
 * Description:Activity基类
 */

public abstract class BaseActivity<P extends Presenter<V>, V extends IView> extends MVPActivity<P, V> {


    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // initView has to run after the layout is attached, because findViewById returns null
        // before that.
        initView();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initView();
    }

    /**
     * Layouts without a view of id toolbar are left unchanged; subclasses can override this to
     * bind more views.
     */
    protected void initView() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setupToolbar(mToolbar);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The range is KITKAT inclusive to M exclusive, which is API 19 to 22; other versions keep
        // the system status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, Color.WHITE);
        }
    }

    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given a
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.headreturnback);
        // The built-in title is hidden, so only the toolbar_title text view filled by setTitle
        // shows text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView tv_title = (TextView) findViewById(R.id.toolbar_title);
        if (tv_title != null) {
            tv_title.setText(title);
        }

    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        TextView tv_title = (TextView) findViewById(R.id.toolbar_title);
        if (tv_title != null) {
            tv_title.setText(titleId);
        }
    }


    protected void toast(String msg) {
        ToastUtil.show(this, msg);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN calls the helper, so a gesture hides the keyboard once rather than on
        // every move event. The event always goes on to super, so no touch is consumed here.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //隐藏键盘
            UtilHelpers.hideKeyboard(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
