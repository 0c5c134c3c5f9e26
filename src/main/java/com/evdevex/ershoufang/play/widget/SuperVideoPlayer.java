/*
 * Stacks a VideoView, a back button at the top left and a MediaController at the bottom, and ties
 * them together. The controller's play, seek and page buttons drive the VideoView, and the
 * VideoView's prepare and completion events update the controller and reach the
 * VideoPlayCallbackImpl. Two runnables on a main-thread handler do the timed work: one refreshes
 * the progress every half second while playing, and one hides the controls after three seconds
 * when auto-hide is on. The owning screen forwards onPause, onResume and onDestroy.
 */
package com.evdevex.ershoufang.play.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.play.bean.VodRspData;
import com.evdevex.ershoufang.play.view.MediaController;

/**
 * The app's video player: a VideoView with a back button and a MediaController over it. It plays
 * an address, keeps the controls in step with the playback and tells its VideoPlayCallbackImpl
 * what happens. A tap on the video shows the controls; they hide again after a while unless
 * auto-hide is off.
 */
public class SuperVideoPlayer extends RelativeLayout {

    /**
     * Milliseconds the controls stay up after the last showController call.
     */
    private static final int HIDE_CONTROLLER_DELAY = 3000;
    private static final int PROGRESS_PERIOD = 500;

    public interface VideoPlayCallbackImpl {
        /** the back button was pressed in the page */
        void onCloseVideo();

        /** the full screen switch was pressed */
        void onSwitchPageType();

        void onPlayFinish();

        /** the video is prepared */
        void onLoadVideoInfo(VodRspData videoInfo);

        /** the back button was pressed in full screen */
        void onBack();

        /** play was pressed again after the video had finished */
        void reStartPlay();
    }

    private final VideoView mVideoView;
    private final MediaController mMediaController;
    private final ImageView mBackView;
    /**
     * Bound to the main looper, so both runnables run on the UI thread, where the views and the
     * VideoView may be touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private VideoPlayCallbackImpl mVideoPlayCallback;
    private MediaController.PageType mPageType = MediaController.PageType.SHRINK;
    /**
     * When false, showController leaves the controls up, and nothing in this class hides them.
     */
    private boolean mAutoHideController = true;
    /**
     * Set when playback reaches the end and cleared by the next play press or by updateUI. It
     * decides whether reStartPlay is called.
     */
    private boolean mCompleted;
    /**
     * Kept only to be handed back in the VodRspData once the video is prepared.
     */
    private String mUrl;
    /** where playback stopped in onPause, -1 when it was not playing */
    private int mPausedPosition = -1;

    /**
     * Reschedules itself only while the video plays, so the loop ends by itself after a pause or
     * the end; play() starts it again.
     */
    private final Runnable mProgressUpdater = new Runnable() {
        @Override
        public void run() {
            mMediaController.setProgress(mVideoView.getCurrentPosition(), mVideoView.getDuration());
            if (mVideoView.isPlaying()) {
                mHandler.postDelayed(this, PROGRESS_PERIOD);
            }
        }
    };

    private final Runnable mHideController = new Runnable() {
        @Override
        public void run() {
            mMediaController.setVisibility(GONE);
            mBackView.setVisibility(GONE);
        }
    };

    public SuperVideoPlayer(Context context) {
        this(context, null);
    }

    public SuperVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());

        mVideoView = new VideoView(context);
        LayoutParams videoParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoParams.addRule(CENTER_IN_PARENT);
        // Added first, so the back button and controller, added later, are drawn over the video.
        addView(mVideoView, videoParams);

        mBackView = new ImageView(context);
        mBackView.setPadding(size / 4, size / 4, size / 4, size / 4);
        mBackView.setImageResource(R.drawable.video_back);
        mBackView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoPlayCallback == null) return;
                // The same button means back from full screen in EXPAND and close the video in
                // SHRINK, so mPageType must be kept current with setPageType.
                if (mPageType == MediaController.PageType.EXPAND) {
                    mVideoPlayCallback.onBack();
                } else {
                    mVideoPlayCallback.onCloseVideo();
                }
            }
        });
        addView(mBackView, new LayoutParams(size, size));

        mMediaController = new MediaController(context);
        LayoutParams controllerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        controllerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mMediaController, controllerParams);
        mMediaController.setMediaControl(new MediaController.MediaControlImpl() {
            @Override
            public void onPlayTurn() {
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                    mMediaController.setPlayState(false);
                } else {
                    // When play is pressed after the end, the owner is told through reStartPlay
                    // before play() starts the video again.
                    if (mCompleted) {
                        mCompleted = false;
                        if (mVideoPlayCallback != null) mVideoPlayCallback.reStartPlay();
                    }
                    play();
                }
                showController();
            }

            @Override
            public void onPageTurn() {
                if (mVideoPlayCallback != null) mVideoPlayCallback.onSwitchPageType();
            }

            @Override
            public void onSeekTo(int progress) {
                // Turns the 0..1000 bar position back into milliseconds, in long so that duration
                // * progress can't overflow. For example, 250 of a 200000 ms video seeks to 50000.
                mVideoView.seekTo((int) ((long) mVideoView.getDuration() * progress / 1000));
                showController();
            }
        });

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The length is known only now, so the total time and the VodRspData are filled
                // here rather than in loadAndPlay.
                mMediaController.setProgress(mVideoView.getCurrentPosition(), mVideoView.getDuration());
                mHandler.post(mProgressUpdater);
                if (mVideoPlayCallback != null) {
                    mVideoPlayCallback.onLoadVideoInfo(new VodRspData(mUrl, mVideoView.getDuration()));
                }
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mCompleted = true;
                mMediaController.setPlayState(false);
                // Shows the bar full, with elapsed time equal to the length, since the last
                // periodic refresh may have stopped short of the end.
                mMediaController.setProgress(mVideoView.getDuration(), mVideoView.getDuration());
                showController();
                if (mVideoPlayCallback != null) mVideoPlayCallback.onPlayFinish();
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showController();
            }
        });
    }

    public void setVideoPlayCallback(VideoPlayCallbackImpl videoPlayCallback) {
        mVideoPlayCallback = videoPlayCallback;
    }

    public void setPageType(MediaController.PageType pageType) {
        // Only the back button's meaning and the switch icon change here; nothing here resizes or
        // moves the view.
        mPageType = pageType;
        mMediaController.setPageType(pageType);
    }

    public void setAutoHideController(boolean autoHideController) {
        mAutoHideController = autoHideController;
        // Makes the new setting take effect now: the hide timer is cancelled and posted again only
        // if auto-hide is on.
        showController();
    }

    /**
     * Resets the controls to a video that has not started.
     */
    public void updateUI() {
        mCompleted = false;
        mMediaController.setPlayState(false);
        mMediaController.setProgress(0, 0);
        showController();
    }

    /**
     * Plays the video at url from seekTime ms on; it starts once prepared.
     */
    public void loadAndPlay(String url, int seekTime) {
        mUrl = url;
        // VideoView keeps a seek and a start made before the video is prepared and applies them
        // once it is, so these calls may come right after setVideoPath.
        mVideoView.setVideoPath(url);
        if (seekTime > 0) {
            mVideoView.seekTo(seekTime);
        }
        play();
    }

    private void play() {
        mVideoView.start();
        mMediaController.setPlayState(true);
        // Removing before posting keeps repeated play calls from running several refresh loops at
        // once.
        mHandler.removeCallbacks(mProgressUpdater);
        mHandler.post(mProgressUpdater);
    }

    private void showController() {
        mMediaController.setVisibility(VISIBLE);
        mBackView.setVisibility(VISIBLE);
        // Cancels any pending hide, so the delay counts from this call.
        mHandler.removeCallbacks(mHideController);
        if (mAutoHideController) {
            mHandler.postDelayed(mHideController, HIDE_CONTROLLER_DELAY);
        }
    }

    /**
     * Goes on where onPause stopped the playback.
     */
    public void onResume() {
        // Acts only if onPause actually stopped playback; a video the user paused stays paused.
        if (mPausedPosition >= 0) {
            mVideoView.seekTo(mPausedPosition);
            mPausedPosition = -1;
            play();
        }
    }

    public void onPause() {
        // Only a playing video is recorded; otherwise mPausedPosition stays -1 and onResume does
        // nothing.
        if (mVideoView.isPlaying()) {
            mPausedPosition = mVideoView.getCurrentPosition();
            mVideoView.pause();
            mMediaController.setPlayState(false);
        }
    }

    public void onDestroy() {
        // Drops every pending refresh and hide, so no runnable touches the views after playback is
        // stopped.
        mHandler.removeCallbacksAndMessages(null);
        mVideoView.stopPlayback();
        // Cleared so that a later onResume doesn't restart the stopped video.
        mPausedPosition = -1;
    }
}
