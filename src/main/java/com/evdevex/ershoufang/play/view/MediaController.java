/*
 * Lays out in one row, over a translucent black background, a play/pause icon, the elapsed time, a
 * seek bar, the length and a page switch icon, all built in code. Clicks and user seeks go to the
 * MediaControlImpl if one is set. setPlayState, setPageType and setProgress only change what is
 * shown and never call back.
 */
package com.evdevex.ershoufang.play.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdevex.ershoufang.R;

import java.util.Locale;

/**
 * The player's control bar: play/pause, elapsed time, progress, length and the full screen
 * switch. It only shows state and reports the user's actions to its MediaControlImpl.
 */
public class MediaController extends LinearLayout {

    public enum PageType {
        /** full screen */
        EXPAND,
        /** in the page */
        SHRINK
    }

    /**
     * Set with setMediaControl; until then, clicks and seeks are ignored. onSeekTo gets the bar
     * position in 0..1000, not milliseconds.
     */
    public interface MediaControlImpl {
        void onPlayTurn();

        void onPageTurn();

        void onSeekTo(int progress);
    }

    private final ImageView mPlayImg;
    private final TextView mTimeTxt;
    private final SeekBar mProgressBar;
    private final TextView mTotalTxt;
    private final ImageView mPageImg;
    private MediaControlImpl mMediaControl;

    public MediaController(Context context) {
        this(context, null);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // ARGB black with alpha 0x99, about 60% opaque.
        setBackgroundColor(0x99000000);
        // 40dp in pixels for the screen density. At density 3, for example, the icons are 120 px
        // square with 30 px padding.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        int padding = size / 4;

        mPlayImg = new ImageView(context);
        mPlayImg.setPadding(padding, padding, padding, padding);
        mPlayImg.setImageResource(R.drawable.video_play);
        mPlayImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaControl != null) mMediaControl.onPlayTurn();
            }
        });
        addView(mPlayImg, new LayoutParams(size, size));

        mTimeTxt = timeText(context);
        addView(mTimeTxt);

        mProgressBar = new SeekBar(context);
        // The bar counts thousandths of the length, so any video maps onto 0..1000. setProgress
        // converts milliseconds to this scale.
        mProgressBar.setMax(1000);
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only touches by the user are reported, so the setProgress calls that follow
                // playback are not sent back as seeks.
                if (fromUser && mMediaControl != null) mMediaControl.onSeekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Width 0 with weight 1 gives the bar all the width left after the fixed icons and the two
        // time texts.
        addView(mProgressBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mTotalTxt = timeText(context);
        addView(mTotalTxt);

        mPageImg = new ImageView(context);
        mPageImg.setPadding(padding, padding, padding, padding);
        mPageImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaControl != null) mMediaControl.onPageTurn();
            }
        });
        addView(mPageImg, new LayoutParams(size, size));

        // Starts in the in-page state with zero progress, so both times read 00:00.
        setPageType(PageType.SHRINK);
        setProgress(0, 0);
    }

    private TextView timeText(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return textView;
    }

    public void setMediaControl(MediaControlImpl mediaControl) {
        mMediaControl = mediaControl;
    }

    public void setPlayState(boolean playing) {
        mPlayImg.setImageResource(playing ? R.drawable.video_pause : R.drawable.video_play);
    }

    /**
     * The switch shows the page type it leads to: full screen while in the page, and back.
     */
    public void setPageType(PageType pageType) {
        mPageImg.setImageResource(pageType == PageType.EXPAND ? R.drawable.video_shrink : R.drawable.video_expand);
    }

    /**
     * @param position elapsed time in ms
     * @param duration length in ms, 0 while unknown
     */
    public void setProgress(int position, int duration) {
        // Scaled in long so that 1000 * position can't overflow int past about 35 minutes. For
        // example, position 30000 of 120000 ms gives 250. An unknown length keeps the bar at 0.
        mProgressBar.setProgress(duration <= 0 ? 0 : (int) (1000L * position / duration));
        mTimeTxt.setText(formatTime(position));
        mTotalTxt.setText(formatTime(duration));
    }

    private static String formatTime(int ms) {
        // Drops the leftover milliseconds and doesn't wrap minutes into hours, so 3725000 ms shows
        // 62:05. The fixed locale keeps the format independent of the device's settings.
        int seconds = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
