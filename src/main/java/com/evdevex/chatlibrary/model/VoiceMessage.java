/*
 * Renders a voice chat message as a horizontal row of an animated speaker icon and a seconds label
 * inside the bubble, and plays the audio when the bubble is tapped. A tap calls playAudio, which
 * first asks isStartVoice to download the sound element of the attached TIM message into a
 * temporary audio file and play it through MediaUtil. When there is no TIM message or the download
 * fails, playAudio instead streams through the shared MediaPlayerUtil, using the message's Data
 * field or a URL built from its UUID. Both paths drive the same AnimationDrawable: it starts while
 * audio plays, then stops and resets to frame 0. mediaPlayerUtil is set in showMessage, which runs
 * before any tap can reach the streaming path.
 */
package com.evdevex.chatlibrary.model;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.chatlibrary.IMUtils;
import com.evdevex.chatlibrary.R;
import com.evdevex.chatlibrary.databinding.ItemChatMessageBinding;
import com.evdevex.chatlibrary.util.MediaPlayerUtil;
import com.evdevex.chatlibrary.utils.FileUtil;
import com.evdevex.chatlibrary.utils.MediaUtil;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

import java.io.File;
import java.io.FileInputStream;

public class VoiceMessage extends BaseMessage {

    private static final String TAG = "VoiceMessage";
    private MediaPlayerUtil mediaPlayerUtil;

    public VoiceMessage(MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    /**
     * Tries the downloaded-file path first; onSuccess is empty because isStartVoice has already
     * started playback and the animation itself.
     */
    private void playAudio(final MessageItem item, final MessageItem.MsgContentBean msgContent, final String voiceUrl, final AnimationDrawable frameAnimatio) {
        isStartVoice(item, frameAnimatio, new GetVoiceLisenter() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail() {
                // Prefers the message's Data field; with empty Data the voiceUrl built in
                // showMessage, such as base + "/upload/chat/<UUID>.mp3", is used.
                final String url = !TextUtils.isEmpty(msgContent.Data) ? msgContent.Data : voiceUrl;
                mediaPlayerUtil.prepare(url, new MediaPlayerUtil.MediaListener() {
                    @Override
                    public void performStart() {
                        frameAnimatio.start();
                    }

                    @Override
                    public void performPause() {
                        frameAnimatio.stop();
                        // Resetting to frame 0 leaves the icon on its resting frame rather than
                        // wherever the animation stopped.
                        frameAnimatio.selectDrawable(0);
                    }

                    @Override
                    public void onPrepared() {
                        frameAnimatio.start();
                    }

                    @Override
                    public void onCompleted() {
                        frameAnimatio.selectDrawable(0);
                        frameAnimatio.stop();
                    }
                });
            }
        });
    }


    /**
     * Calls onFail at once when no TIM message is attached; otherwise the result arrives later
     * through the TIMCallBack, after the download finishes.
     */
    public void isStartVoice(final MessageItem item, final AnimationDrawable frameAnimatio, final GetVoiceLisenter getVoiceLisenter) {
        TIMMessage timMessage = item.getTimMessage();
        if (timMessage == null) {
            getVoiceLisenter.onFail();
            return;
        }
        // The cast expects the first element of a voice message to be a sound element.
        final TIMSoundElem tim = (TIMSoundElem) timMessage.getElement(0);
        final File tempFile = FileUtil.getTempFile(FileUtil.FileType.AUDIO);
        tim.getSoundToFile(tempFile.getAbsolutePath(), new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

                getVoiceLisenter.onFail();
            }

            /**
             * 语音数据下载并保存成功
             */
            @Override
            public void onSuccess() {
                // Reported before playback begins, so the caller skips the streaming path and only
                // one player is used.
                getVoiceLisenter.onSuccess();
                try {
                    FileInputStream fis = new FileInputStream(tempFile);
                    // 播放
                    MediaUtil.getInstance().play(fis);
                    frameAnimatio.start();
                    // onStop stops the animation and returns the icon to frame 0, mirroring the
                    // streaming path's completion handling.
                    MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {

                        @Override
                        public void onStop() {
                            frameAnimatio.stop();
                            frameAnimatio.selectDrawable(0);
                        }
                    });

                } catch (Exception e) {

                }

            }
        });
    }

    @Override
    public void showMessage(final BaseDataBindingRecyclerAdapter.ViewHolder<ItemChatMessageBinding> holder, final MessageItem item, Context context) {
        initBaseMessage(holder, item, context);
        final MessageItem.ContentBean contentBean = item.getContent().size() > 0 ? item.getContent().get(0) : null;

        LinearLayout linearLayout = new LinearLayout(IMUtils.getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);

        final ImageView imageView = new ImageView(IMUtils.getContext());
        // 判断消息是谁的
        if (item.isSelf()) {// 是自己--自己就需要右气泡
            imageView.setBackgroundResource(R.drawable.right_voice);// 设置语音的背景，
        } else {// 那么就需要左气泡
            imageView.setBackgroundResource(R.drawable.left_voice);
        }
        // The cast requires right_voice and left_voice to be animation-list drawables; this
        // instance is captured by the click listener below.
        final AnimationDrawable frameAnimatio = (AnimationDrawable) imageView.getBackground();

        TextView timLong = new TextView(IMUtils.getContext());
        timLong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // White text suits the sender's own bubble and black text suits others'.
        timLong.setTextColor(context.getResources().getColor(item.isSelf() ? R.color.white : R.color.black));

        // Shows the duration with a trailing mark, e.g. 12’ for a 12-second clip.
        timLong.setText(contentBean.getMsgContent().getSecond() + "’");

        // The icon is 14dp wide by 18dp tall; at density 2.0 that becomes 28 by 36 pixels after
        // truncation to int.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                context.getResources().getDisplayMetrics());

        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                width, height);

        // Own messages place the label before the icon, and others place the icon first; in both
        // cases the 10-pixel left margin sits on the second view to space the pair.
        if (item.isSelf()) {
            linearLayout.addView(timLong);
            layoutParams2.setMargins(10, 0, 0, 0);
            imageView.setLayoutParams(layoutParams2);
            linearLayout.addView(imageView);
        } else {
            imageView.setLayoutParams(layoutParams2);
            linearLayout.addView(imageView);
            layoutParams.setMargins(10, 0, 0, 0);
            timLong.setLayoutParams(layoutParams);
            linearLayout.addView(timLong);
        }
        /**加载到指定位置**/
        clearView(holder, item);
        getBubbleView(holder, item).addView(linearLayout);
        // Fetched once per VoiceMessage; the streaming path in playAudio relies on it being set
        // here.
        if (mediaPlayerUtil == null)
            mediaPlayerUtil = MediaPlayerUtil.getInstance();

        final String voiceUrl = IMUtils.getBaseUrl() + "/upload/chat/" + contentBean.getMsgContent().UUID + ".mp3";

        // Set on every bind, so a tap plays this item's audio and animates this row's icon.
        getBubbleView(holder, item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAudio(item, contentBean.getMsgContent(), voiceUrl, frameAnimatio);
            }
        });
        showStatus(holder, item);
    }

    /**
     * Result of isStartVoice: onSuccess when the local file took over playback, onFail so the
     * caller streams instead.
     */
    public interface GetVoiceLisenter {
        void onSuccess();

        void onFail();
    }
}
