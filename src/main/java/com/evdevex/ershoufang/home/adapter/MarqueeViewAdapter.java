/*
 * Feeds news items into the scrolling marquee view. The list is handed to the base class.
 * onCreateView inflates one row layout per call, and onBindView looks up the row's text view and
 * fills it with the title of the news at the given position.
 */
package com.evdevex.ershoufang.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.HomeResult;
import com.evdevex.ershoufang.widget.XMarqueeView;
import com.evdevex.ershoufang.widget.XMarqueeViewAdapter;

import java.util.List;

/**
 * 文件描述：跑马灯
 */
public class MarqueeViewAdapter extends XMarqueeViewAdapter<HomeResult.News> {

    private Context mContext;

    public MarqueeViewAdapter(List<HomeResult.News> list, Context context) {
        super(list);
        mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marqueeview, null);
        return view;
    }


    @Override
    public void onBindView(View parentView, View contentView, int position) {
        TextView tvMarquee = (TextView) contentView.findViewById(R.id.tv_marquee);
        tvMarquee.setText(mDatas.get(position).getTitle());
    }

}
