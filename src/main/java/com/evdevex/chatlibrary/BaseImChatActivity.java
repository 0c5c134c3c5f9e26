/*
 * Abstract chat screen for a one-to-one (C2C) conversation, bound to the activity_chat layout and
 * driven by an ImPresenter. Incoming and outgoing TIMMessages arrive through showMessage, which
 * turns each into an adapter row with an avatar and an hourly time header. Text and image sends
 * each build a one-element TIMMessage and pass it to the presenter. Voice sends run in order:
 * startSendVoice asks for RECORD_AUDIO, startVoice records an MP3 and polls the volume every 200
 * ms to animate the mic icon, and endSendVoice(true) stops, measures and sends, then hands the
 * file to upLoadeVoice.
 */
package com.evdevex.chatlibrary;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.czt.mp3recorder.MP3Recorder;
import com.evdevex.chatlibrary.adapter.SingleChatAdapter;
import com.evdevex.chatlibrary.databinding.ActivityChatBinding;
import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.chatlibrary.ui.ChatInput;
import com.evdevex.chatlibrary.util.Face;
import com.evdevex.chatlibrary.util.MessageFactory;
import com.evdevex.chatlibrary.utils.AndroidUtil;
import com.evdevex.chatlibrary.utils.FileUtil;
import com.evdevex.chatlibrary.utils.ImPresenter;
import com.evdevex.chatlibrary.utils.UITools;
import com.evdevex.chatlibrary.viewfeatures.ChatView;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.MVPActivity;
import com.evdevex.library.base.mvp.Presenter;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the peer identity and avatar URLs, and handle uploading of voice files once
 * they have been sent.
 */
public abstract class BaseImChatActivity<P extends Presenter<V>, V extends IView> extends MVPActivity<P, V> implements ChatView {
    public static final String TAG = "BaseImChatActivity";

    /**
     * Called only from the success callback of a voice send, with the local MP3 path and the
     * message that was sent.
     */
    public abstract void upLoadeVoice(String path, TIMMessage message);

    protected ActivityChatBinding binding;
    //初始化控件

    protected SingleChatAdapter chatAdapter;
    //用来存储聊天界面的消息列表

    private ImPresenter imPresenter;

    private List<Face> faceList;

    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the input panel and message list below are configured.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);

        initVoiceAnimRes();

        // getIdentify() is called here inside onCreate, so a subclass must be able to return it
        // before its own fields set after super.onCreate are ready.
        imPresenter = new ImPresenter(this, getIdentify(), TIMConversationType.C2C);
        //presenter的管理类，这里不作为mvp的p层
        //单聊
        //初始化chatpannel

        binding.inputPanel.setChatView(this);


        linearLayoutManager = new LinearLayoutManager(this);
        binding.rvMessage.setLayoutManager(linearLayoutManager);
        //Recycleview 不自动滚动的解决//防止上下乱窜
        binding.rvMessage.setFocusable(false);
        binding.rvMessage.setNestedScrollingEnabled(false);
        binding.rvMessage.setHasFixedSize(true);

        // The adapter is created before imPresenter.start(), because showMessage writes into
        // chatAdapter as messages arrive.
        binding.rvMessage.setAdapter(chatAdapter = new SingleChatAdapter(this));
        imPresenter.start();
        // Any scroll state change hides the soft keyboard and collapses the input panel.
        binding.rvMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //隐藏软键盘
                AndroidUtil.HideSoftInput(BaseImChatActivity.this, false);
                binding.inputPanel.setInputMode(ChatInput.InputMode.NONE);
            }
        });
    }

    /**
     * Indexes 0 to 4 are volume levels used by mHandler; index 5 is the cancel image shown while
     * isShowCancelRecord is true.
     */
    private Drawable[] drawable_Anims;

    private void initVoiceAnimRes() {
        drawable_Anims = new Drawable[]{
                ContextCompat.getDrawable(this, R.drawable.chat_icon_voice2),
                ContextCompat.getDrawable(this, R.drawable.chat_icon_voice3),
                ContextCompat.getDrawable(this, R.drawable.chat_icon_voice4),
                ContextCompat.getDrawable(this, R.drawable.chat_icon_voice5),
                ContextCompat.getDrawable(this, R.drawable.chat_icon_voice6),
                ContextCompat.getDrawable(this, R.drawable.cancel_record)
        };
    }


    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showDraft(TIMMessageDraft draft) {

    }

    @Override
    public void sending() {

    }

    @Override
    public void onSendMessageSuccess(TIMMessage msg) {
    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage msg) {

    }

    @Override
    public void showMessage(TIMMessage message) {
        // A null message only refreshes the list without adding a row.
        if (message == null) {
            chatAdapter.notifyDataSetChanged();
            return;
        }
        MessageItem messageItem = UITools.transFromTimMessage(message);
        // Messages that UITools cannot convert are dropped without a row.
        if (messageItem == null) {
            return;
        }

        // Own messages use the user avatar; a peer's uses getFriendHeadUrl in C2C, or the sender
        // profile's face and nickname in a group.
        if (message.isSelf()) {
            //发送方
            messageItem.setIcon(getUserHeadUrl());
        } else {
            //设置在左边的图像
            if (message.getConversation().getType() == TIMConversationType.C2C) {
                messageItem.setIcon(getFriendHeadUrl());
            } else if (message.getConversation().getType() == TIMConversationType.Group) {
                messageItem.setIcon(message.getSenderProfile().getFaceUrl());
                messageItem.setName(message.getSenderProfile().getNickName());
            }

        }

        // Timestamps are in seconds, and timeMillis holds the time of the last shown header, not
        // of the previous message. For messages at t, t+2400 and t+4800, the first gets a header,
        // the second does not (2400 < 3600), and the third does (4800 ≥ 3600).
        long curTimeMillis = message.timestamp();//得到秒级的时间戳
        //在每个Item上判断是否显示时间
        if (Math.abs(curTimeMillis - timeMillis) >= 3600L) {
            //显示时间
            messageItem.isShowDate = true;
            if (timeMillis == 0) {
                // firsttimeMillis is recorded only for the first header, while timeMillis is still
                // 0.
                firsttimeMillis = curTimeMillis;
            }
            timeMillis = curTimeMillis;
        } else {
            messageItem.isShowDate = false;
        }

        // Rows are always appended at the end, so messages must arrive in display order; the list
        // then jumps to the last row.
        chatAdapter.addOne(MessageFactory.getMessage(messageItem, message));//初始化所有的控件
        chatAdapter.notifyDataSetChanged();

        //控制recycleview 滚动到最底部
        binding.rvMessage.getLayoutManager().scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    /**
     * 数据显示相对时间的参数
     */
    protected long timeMillis;
    protected long firsttimeMillis;

    @Override
    public void clearAllMessage() {

    }

    @Override
    public void sendText() {
        sendText(null);
    }

    /**
     * A null or empty content falls back to the input panel text, and the panel is cleared in both
     * cases.
     */
    protected void sendText(String content) {
        //隐藏软键盘
        AndroidUtil.HideSoftInput(this, false);
        TIMMessage message = new TIMMessage();
        //添加文本内容
        TIMTextElem elem = new TIMTextElem();
        if (TextUtils.isEmpty(content))
            elem.setText(binding.inputPanel.getText().toString());
        else
            elem.setText(content);
        //将elem添加到消息
        message.addElement(elem);
        imPresenter.sendMessage(message, null);
        binding.inputPanel.setText("");
    }

    @Override
    public void sendImage() {
        //隐藏软键盘
        AndroidUtil.HideSoftInput(this, false);
        Album.image(BaseImChatActivity.this)
                .singleChoice() // Single mode.
                .columnCount(3) // The number of columns in the page list.
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // Only the first picked file is sent, and cancelling with no selection
                        // sends nothing.
                        if (!result.isEmpty()) {
                            String path = result.get(0).getPath();

                            TIMMessage message = new TIMMessage();
                            //添加图片内容
                            TIMImageElem elem = new TIMImageElem();
                            elem.setPath(path);
                            //将elem添加到消息
                            message.addElement(elem);
                            imPresenter.sendMessage(message, null);
                        }
                    }
                })
                .start();
    }

    @Override
    public void sendPhoto() {
        // Uses the same gallery picker as sendImage; no camera capture happens here.
        sendImage();
    }

    /**
     * Request code used to tell the audio-permission result apart from other requests.
     */
    private static final int VOICE_REQUEST_PERMISSION = 0x5555;

    @Override
    public void startSendVoice() {

        // Recording starts only from the granted callback; a denial shows a toast and records
        // nothing.
        AndPermission.with(this)
                .permission(Manifest.permission.RECORD_AUDIO)
                .requestCode(VOICE_REQUEST_PERMISSION)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        startVoice();
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        Toast.makeText(BaseImChatActivity.this, "获取权限失败,请打开录音权限", Toast.LENGTH_SHORT).show();

                    }
                })
                .start();

    }

    private String voicePath;
    private MP3Recorder mp3Recorder = new MP3Recorder();
    private boolean isShowCancelRecord = false;

    public void startVoice() {
        binding.rlVoiceSending.setVisibility(View.VISIBLE);
        // Makes sure the tempAudio cache directory exists. A plain file with that name is replaced
        // by a directory only if it is writable.
        String mMessageDetailTempCachePath = FileUtil.getCacheFilePath("tempAudio");
        File audioFile = new File(mMessageDetailTempCachePath);
        if (!audioFile.exists()) {
            audioFile.mkdirs();
        } else if (!audioFile.isDirectory()) {
            if (audioFile.canWrite()) {
                audioFile.delete();
                audioFile.mkdirs();
            }

        }

        // Each recording gets a new file named by the current millisecond time.
        voicePath = audioFile.getPath() + File.separator + System.currentTimeMillis() + ".mp3";

        File fileVoice = new File(voicePath);

        // The recorder's no-permission callback is moved onto the UI thread before closing the
        // overlay without sending.
        mp3Recorder.setRunTimeNoPermission(new MP3Recorder.RunTimeNoPermission() {
            @Override
            public void onNoPermission() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //获取权限失败
                        endSendVoice(false);
                    }
                });

            }
        });
        try {
            fileVoice.createNewFile();
            mp3Recorder.start(fileVoice);
            // Starts the volume polling loop; recordStartTime is set only after the recorder has
            // started.
            updateMicStatus();
            // The recording length is measured from the start time stored here.
            recordStartTime = System.currentTimeMillis();
        } catch (IOException e) {
            // On a file or recorder error, the overlay is hidden and a failure toast is shown.
            e.printStackTrace();
            endSendVoice(false);
            Toast.makeText(this, "录音失败", Toast.LENGTH_SHORT).show();
        }
    }

    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // msg.what carries volume / 20, clamped to 0 to 4. For example, volume 57 gives 2,
            // which selects the voice4 image.
            int curScreenRawX = msg.what;
            if (!isShowCancelRecord) {
                int drawableResIndex = 4;
                if (curScreenRawX > drawableResIndex) {
                    drawableResIndex = 4;
                } else if (curScreenRawX < 0) {
                    drawableResIndex = 0;
                } else {
                    drawableResIndex = curScreenRawX;
                }
                binding.ivRecord.setImageDrawable(drawable_Anims[drawableResIndex]);
            } else {
                binding.ivRecord.setImageDrawable(drawable_Anims[5]);
            }

        }
    };
    private Runnable mUpdateMicStatusTimer = new Runnable() {
        public void run() {
            updateMicStatus();
        }
    };

    private int recordTime;

    private long recordStartTime;

    /**
     * Reschedules itself every 200 ms while the recorder reports recording, so the loop ends on
     * its own after stop().
     */
    private void updateMicStatus() {
        if (mp3Recorder.isRecording()) {
            //获取real录音音量
            int volume = mp3Recorder.getRealVolume();
            //每过200ms更新一次
            int mul = 200;

            mHandler.postDelayed(mUpdateMicStatusTimer, mul);
            int ratio = volume / 20;
            mHandler.sendEmptyMessage(ratio);
        }
    }

    /**
     * Hides the overlay and stops the recorder without sending; nothing here deletes the recorded
     * file.
     */
    @Override
    public void cancelSendVoice() {
        binding.rlVoiceSending.setVisibility(View.GONE);
        if (mp3Recorder.isRecording())
            mp3Recorder.stop();
    }

    @Override
    public void endSendVoice(boolean send) {
        // With send false, only the keyboard and overlay are hidden before returning.
        AndroidUtil.HideSoftInput(this, false);
        binding.rlVoiceSending.setVisibility(View.GONE);
        if (!send)
            return;
        if (mp3Recorder.isRecording()) {
            mp3Recorder.stop();
            // Elapsed time is truncated to whole seconds: 900 ms gives 0 and the too-short toast,
            // while 1900 ms gives 1 and the message is sent.
            int elapsedSeconds = (int) ((System.currentTimeMillis() - recordStartTime) / 1000);
            //控制最小录音时间
            if (elapsedSeconds < 1) {
                Toast.makeText(this, "录音时间过短！", Toast.LENGTH_SHORT).show();
            } else {
                recordTime = elapsedSeconds;

                imPresenter.sendMessage(getVoiceMessage(recordTime, voicePath), new ImPresenter.TIMMessageSendListener() {
                    @Override
                    public void onSuccess(TIMMessage message) {
                        upLoadeVoice(voicePath, message);
                    }
                });
            }

        }
    }

    /**
     * Builds a one-element sound message whose duration is in seconds, as measured in
     * endSendVoice.
     */
    private TIMMessage getVoiceMessage(long duration, String filePath) {
        TIMMessage msg = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(filePath);//path 为sd路径
        elem.setDuration(duration);
        msg.addElement(elem);
        return msg;
    }

    @Override
    protected void onDestroy() {
        // Recording and the pending volume timer are stopped before super.onDestroy, and the
        // presenter is stopped after it.
        if (mp3Recorder.isRecording())
            mp3Recorder.stop();
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        super.onDestroy();
        imPresenter.stop();
    }

    /**
     * Peer identity used for the C2C conversation created in onCreate.
     */
    public abstract String getIdentify();

    public abstract String getFriendHeadUrl();

    public abstract String getUserHeadUrl();
}
