/*
 * Shows a one-to-one chat with the user whose numeric id arrives as the "id" intent extra. History
 * is loaded from SingleMessagePresenter one page at a time and handed to the base chat screen's
 * adapter. Each history response also carries the send permission, its refusal text, the quick
 * phrases and a header note, which later calls rely on. Sending text, images and photos stays
 * blocked until a response has set the permission to 1. Pull-to-refresh asks for older pages,
 * which are inserted above the messages already shown.
 */
package com.evdevex.ershoufang.message.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.evdevex.chatlibrary.BaseImChatActivity;
import com.evdevex.chatlibrary.model.ImageMessage;
import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.chatlibrary.model.TextMessage;
import com.evdevex.chatlibrary.model.VoiceMessage;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.LoginInfo;
import com.evdevex.ershoufang.bean.SingleChatMessage;
import com.evdevex.ershoufang.bean.UserInfo;
import com.evdevex.ershoufang.dialog.LgsDialog;
import com.evdevex.ershoufang.login.activity.LoginSession;
import com.evdevex.ershoufang.me.activity.ComplaintActivity;
import com.evdevex.ershoufang.message.fragment.SmsNoticeFragment;
import com.evdevex.ershoufang.message.presenter.SingleMessagePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 单聊界面
 */
public class ChatActivity extends BaseImChatActivity<SingleMessagePresenter, SingleMessagePresenter.SingleMessageView> implements SingleMessagePresenter.SingleMessageView, OnRefreshListener {

    /**
     * Entry point for this screen; the three extras it puts are read back by getIdentify,
     * getFriendHeadUrl, the title in onCreate, and the history and notice requests.
     */
    public static void startGo(Context mContext, int uid, String friendHead, String nickName) {
        Intent intent = new Intent(mContext, ChatActivity.class);
        intent.putExtra("id", uid);
        intent.putExtra("friendhead", friendHead);
        intent.putExtra("nickName", nickName);
        mContext.startActivity(intent);
    }

    /**
     * History is paged from 1. Each pull-to-refresh requests the next page, and this advances only
     * once that page has arrived, so page N+1 is requested after page N has been shown.
     */
    private int page = 1;
    private int pageSize = 10;
    private List<String> lgs;
    private String noteChat;
    private LoginInfo loginInfo;
    // -1 until the chat permission has been loaded
    private int isChat = -1;

    @Override
    public SingleMessagePresenter createPresenter() {
        return new SingleMessagePresenter();
    }

    /**
     * A missing "id" extra yields "0", the same default used by every other read of that extra in
     * this class.
     */
    @Override
    public String getIdentify() {
        return String.valueOf(getIntent().getIntExtra("id", 0));
    }

    @Override
    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    /**
     * Stays null until the user-info observer in onCreate delivers a non-null record.
     */
    private String userHeadUrl;
    private int limitNum;

    @Override
    public String getFriendHeadUrl() {
        return getIntent().getStringExtra("friendhead");
    }

    @Override
    public void uploadVoiceSuccess() {
    }
    private int isPrompt;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (LoginSession.getDefault().isLogin()) {
            loginInfo = LoginSession.getDefault().loadLoginInfo();
        }
        // The stored user record is observed for this activity's lifecycle, so the own avatar URL
        // follows later changes; a null record leaves the previous value in place.
        CustomAppliction.getAppDatabase().userInfoDao().load().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(@Nullable UserInfo userInfo) {
                if (userInfo != null)
                    userHeadUrl = userInfo.getIcon();
            }
        });
        super.onCreate(savedInstanceState);
        // These lines use binding, so they must run after super.onCreate.
        binding.ctlChatTitle.setTitle(getIntent().getStringExtra("nickName"));
        binding.srlLayout.setOnRefreshListener(this);
        // The first request passes flag false, so page stays at 1 and the list jumps to the newest
        // message when it arrives.
        mPresenter.getSingMessageList(getIntent().getIntExtra("id", 0), page, pageSize, false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setupToolbar(toolbar);
        }
    }

    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.headreturnback);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The navigation icon behaves like the system back key.
        toolbar.setNavigationOnClickListener((view) -> {
            onBackPressed();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.chat, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sms_notice:
                // The notice dialog gets the friend's id as a string, so id 42 is passed as "42".
                SmsNoticeFragment smsNoticeFragment = SmsNoticeFragment.newInstance("" + getIntent().getIntExtra("id", 0));
                smsNoticeFragment.show(getSupportFragmentManager(), SmsNoticeFragment.class.getSimpleName());
                return true;
            case R.id.complain:
                startActivity(new Intent(this, ComplaintActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles every history response; flag true marks a pull-to-refresh page and advances page,
     * while flag false is the first load. Permission, refusal text, phrases and header note are
     * overwritten by each response.
     */
    @Override
    public void setSingleMessageList(SingleChatMessage singleChatMessage, boolean flag) {
        if (flag) page++;
        lgs = singleChatMessage.getLgs();
        noteChat = singleChatMessage.getChat();
        isChat=singleChatMessage.getIschat();
        isPrompt=singleChatMessage.getIsprompt();
        chatAdapter.setHasHead(isPrompt==1);
        chatAdapter.setNote(singleChatMessage.getPrompt());
        List<MessageItem> list = singleChatMessage.getList();
        if (list != null) {
            List customLists = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                long ctime = list.get(i).getCtime();
                // A message shows a date only when its ctime differs by 3600 or more from the last
                // dated message, held in timeMillis, which carries over between pages. For
                // example, starting from 0 with ctimes 10000, 10500 and 14000, the first is dated
                // and sets firsttimeMillis, the second is not (difference 500), and the third is
                // (difference 4000).
                if (Math.abs(ctime - timeMillis) >= 3600) {
                    list.get(i).isShowDate = true;
                    if (timeMillis == 0) {
                        firsttimeMillis = ctime;
                    }
                    timeMillis = ctime;
                } else {
                    list.get(i).isShowDate = false;
                }

                // Messages with no content are dropped, and so are messages whose first element is
                // not text, image or sound; only the first element decides the message type.
                if (list.get(i).getContent() != null && list.get(i).getContent().size() > 0) {
                    switch (list.get(i).getContent().get(0).getMsgType()) {
                        case "TIMTextElem":
                            customLists.add(new TextMessage(list.get(i)));
                            break;
                        case "TIMImageElem":
                            customLists.add(new ImageMessage(list.get(i)));
                            break;
                        case "TIMSoundElem":
                            customLists.add(new VoiceMessage(list.get(i)));
                            break;
                    }
                }


            }
            // The page is reversed and then inserted at index 0, so it lands above the messages
            // already on screen.
            Collections.reverse(customLists);
            chatAdapter.getData().addAll(0, customLists);
            chatAdapter.notifyDataSetChanged();
            if (!flag) {
                binding.rvMessage.getLayoutManager().scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        } else {
            // A null list still refreshes the adapter, so the header note set above is redrawn.
            chatAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Each sound element in the message is uploaded with its own local path and uuid; other
     * element types are skipped.
     */
    @Override
    public void upLoadeVoice(String path, TIMMessage lastMsg) {
        for (int i = 0; i < lastMsg.getElementCount(); i++) {
            TIMElem elem = lastMsg.getElement(i);
            if (elem.getType() == TIMElemType.Sound) {
                TIMSoundElem timSoundElem = (TIMSoundElem) elem;
                mPresenter.uploadVoice(timSoundElem.getPath(), timSoundElem.getUuid());
            }
        }
    }

    @Override
    public void sendMarkedWords() {
        // Quick phrases come with the history response, so nothing opens before the first page
        // arrives; a picked phrase goes through sendText and its permission check.
        if (lgs != null) {
            LgsDialog lgsDialog = new LgsDialog(ChatActivity.this, lgs, new LgsDialog.LgsItemClickListener() {
                @Override
                public void itemClickListener(String content) {
                    sendText(content);
                }
            });
            lgsDialog.show();
        }
    }

    @Override
    protected void sendText(String content) {
        if (chekNotChat()) return;
        super.sendText(content);

    }

    @Override
    public void sendImage() {
        if (chekNotChat()) return;
        super.sendImage();
    }

    @Override
    public void sendPhoto() {
        if (chekNotChat()) return;
        super.sendPhoto();
    }

    /**
     * Returns true to block sending. While isChat is -1 it blocks without a message; any other
     * value but 1 shows the server's refusal text in a dialog whose button only closes it. Only
     * isChat == 1 lets sending go ahead.
     */
    public boolean chekNotChat() {
        if (isChat==-1)return true;
        if (isChat != 1) {
            new AlertDialog
                    .Builder(this)
                    .setMessage(noteChat)
                    .setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }
                    ).create().show();
            return true;
        }
        return false;
    }

    /**
     * Ends both the refresh and the load-more indicators, so the pull spinner stops whenever
     * loading is dismissed.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        binding.srlLayout.finishLoadmore();
        binding.srlLayout.finishRefresh();
    }

    /**
     * Asks for page + 1 with flag true. page itself moves only in setSingleMessageList, so if a
     * request fails, the next pull asks for the same page again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.getSingMessageList(getIntent().getIntExtra("id", 0), page + 1, pageSize, true);

    }

}
