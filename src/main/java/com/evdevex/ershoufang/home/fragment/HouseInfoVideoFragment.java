/*
 * Shows a house video inside a fragment: a cover image and a play button appear first, and tapping
 * the button hides both, reveals the SuperVideoPlayer and loads the video URL. Both URLs arrive
 * through the arguments bundle built by newInstance and are read in onViewCreated before initView
 * wires the views. The player reports back through mVideoPlayCallback, which switches the activity
 * between portrait and landscape and keeps the player's page type (SHRINK or EXPAND) in step with
 * it. Resume, pause and destroy are forwarded to the player.
 */
package com.evdevex.ershoufang.home.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.play.bean.VodRspData;
import com.evdevex.ershoufang.play.view.MediaController;
import com.evdevex.ershoufang.play.widget.SuperVideoPlayer;

public class HouseInfoVideoFragment extends Fragment implements View.OnClickListener {
    //视频播放地址
    private String videoUrl;

    /**
     * 播放控件
     */
    private SuperVideoPlayer mSuperVideoPlayer;
    /**
     * 播放按钮
     */
    private ImageView mPlayBtnView;

    private ImageView firstImage;
    private String coverUrl;

    /**
     * The keys "videoUrl" and "cover_url" must match the ones read in onViewCreated, and storing
     * them as arguments lets them survive fragment recreation.
     */
    public static HouseInfoVideoFragment newInstance(String videoUrl,String coverUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("videoUrl", videoUrl);
        bundle.putString("cover_url", coverUrl);
        HouseInfoVideoFragment frag = new HouseInfoVideoFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_houseinfo_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is dereferenced directly, so the fragment must be created through
        // newInstance.
        videoUrl = getArguments().getString("videoUrl");
        coverUrl = getArguments().getString("cover_url");

        // The flag is added to the host activity's window, so it affects the whole screen and not
        // only this fragment.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initView(view);
    }

    private void initView(View view) {
        mSuperVideoPlayer = (SuperVideoPlayer) view.findViewById(R.id.video_player);
        // mVideoPlayCallback is a field initialized at construction, so it is already non-null
        // when it is passed here.
        mSuperVideoPlayer.setVideoPlayCallback(mVideoPlayCallback);

        mPlayBtnView = (ImageView) view.findViewById(R.id.play_btn);
        mPlayBtnView.setOnClickListener(this);

        //封面图片
        firstImage = (ImageView) view.findViewById(R.id.iv_firstImage);
        Glide.with(getActivity()).load(coverUrl).into(firstImage);


    }

    /**
     * Every handler that reads the requested orientation calls getActivity(), so these callbacks
     * assume the fragment is still attached.
     */
    private SuperVideoPlayer.VideoPlayCallbackImpl mVideoPlayCallback = new SuperVideoPlayer.VideoPlayCallbackImpl() {
        @Override
        public void onCloseVideo() {
            // The player is released and replaced by the play button, but the cover image stays
            // GONE because playVideo hid it.
            mSuperVideoPlayer.onDestroy();
            mPlayBtnView.setVisibility(View.VISIBLE);
            mSuperVideoPlayer.setVisibility(View.GONE);
            resetPageToPortrait();
        }

        @Override
        public void onSwitchPageType() {
            // The requested orientation decides the direction, so any value other than LANDSCAPE,
            // such as UNSPECIFIED, is treated as portrait and switches to landscape with EXPAND.
            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mSuperVideoPlayer.setPageType(MediaController.PageType.SHRINK);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                mSuperVideoPlayer.setPageType(MediaController.PageType.EXPAND);
            }
        }

        @Override
        public void onPlayFinish() {
            mPlayBtnView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadVideoInfo(VodRspData videoInfo) {

        }

        @Override
        public void onBack() {
            // Back only leaves fullscreen; in portrait it does nothing.
            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mSuperVideoPlayer.setPageType(MediaController.PageType.SHRINK);
            }
        }

        @Override
        public void reStartPlay() {
            // Hides the play button when playback restarts, for example after onPlayFinish showed
            // it again.
            if(mPlayBtnView.getVisibility() == View.VISIBLE){
                mPlayBtnView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Uses the same check as onBack, so closing the video in portrait leaves the orientation and
     * page type untouched.
     */
    private void resetPageToPortrait() {
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mSuperVideoPlayer.setPageType(MediaController.PageType.SHRINK);
        }
    }

    private void playVideo() {
        firstImage.setVisibility(View.GONE);
        mPlayBtnView.setVisibility(View.GONE);
        mSuperVideoPlayer.setVisibility(View.VISIBLE);
        // Keeps the controller visible instead of letting it hide on its own.
        mSuperVideoPlayer.setAutoHideController(false);
        // With an empty URL the player is shown but nothing is loaded.
        if (!TextUtils.isEmpty(videoUrl)) {
            mSuperVideoPlayer.updateUI();
            playVideoWithUrl(videoUrl);
        }
    }

    private void playVideoWithUrl(String url) {
        if (mSuperVideoPlayer != null) {
            mSuperVideoPlayer.loadAndPlay(url, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_btn:
                playVideo();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSuperVideoPlayer != null) {
            mSuperVideoPlayer.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSuperVideoPlayer != null) {
            mSuperVideoPlayer.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If onCloseVideo already ran, the player receives onDestroy a second time here.
        if (mSuperVideoPlayer != null) {
            mSuperVideoPlayer.onDestroy();
        }
    }

    /**
     * Lets the host set the page type without touching orientation; unlike the lifecycle methods
     * it has no null check, so it must be called only after initView.
     */
    public void onUpDataListener(MediaController.PageType type){
        mSuperVideoPlayer.setPageType(type);
    }
}
