/*
 * A settings-style row that inflates a fixed layout into itself, then reads five XML attributes to
 * show a label, either a text value or a switch, an optional bottom divider and an optional arrow.
 * The constructor fills the fields from the attributes and setUpView pushes them onto the child
 * views. After that, the public setters change single child views directly.
 */
package com.evdevex.chatlibrary.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.evdevex.chatlibrary.R;

public class LineControllerView extends LinearLayout {

    private boolean isBottom;
    private boolean canNav;
    private boolean isSwitch;
    private String name;
    private String content;

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_line_controller, this);
        // Attributes missing from the XML leave name and content null and the three flags false.
        // The array is recycled in finally even if reading fails.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineControllerView, 0, 0);
        try {
            name = ta.getString(R.styleable.LineControllerView_name);
            content = ta.getString(R.styleable.LineControllerView_line_content);
            isBottom = ta.getBoolean(R.styleable.LineControllerView_isBottom, false);
            canNav = ta.getBoolean(R.styleable.LineControllerView_canNav, false);
            isSwitch = ta.getBoolean(R.styleable.LineControllerView_isSwitch, false);
            setUpView();
        } finally {
            ta.recycle();
        }
    }

    /**
     * Must run after the inflate, since each lookup finds a child of the inflated layout. isSwitch
     * shows exactly one of the content block and the switch.
     */
    private void setUpView() {
        ((TextView) findViewById(R.id.name)).setText(name);
        ((TextView) findViewById(R.id.content)).setText(content);
        findViewById(R.id.bottomLine).setVisibility(isBottom ? VISIBLE : GONE);
        ((ImageView) findViewById(R.id.rightArrow)).setVisibility(canNav ? VISIBLE : GONE);
        ((LinearLayout) findViewById(R.id.contentText)).setVisibility(isSwitch ? GONE : VISIBLE);
        ((Switch) findViewById(R.id.btnSwitch)).setVisibility(isSwitch ? VISIBLE : GONE);
    }

    public void setContent(String content) {
        this.content = content;
        ((TextView) findViewById(R.id.content)).setText(content);
    }

    /**
     * Reads the shown text rather than the content field, so it reflects whatever the TextView
     * currently holds.
     */
    public String getContent() {
        return ((TextView) findViewById(R.id.content)).getText().toString();
    }

    public void setCanNav(boolean canNav) {
        this.canNav = canNav;
        ((ImageView) findViewById(R.id.rightArrow)).setVisibility(canNav ? VISIBLE : GONE);
    }

    public void setSwitch(boolean isChecked) {
        ((Switch) findViewById(R.id.btnSwitch)).setChecked(isChecked);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        ((Switch) findViewById(R.id.btnSwitch)).setOnCheckedChangeListener(listener);
    }

}
