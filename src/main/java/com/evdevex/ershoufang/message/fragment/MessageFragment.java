/*
 * Shows the conversation list, loading it from MessagePresenter when the view is created, on
 * pull-to-refresh, on new IM messages and on MESSAGE_REFRESH bus events. Tapping a row first asks
 * the presenter to update that chat's info and then opens ChatActivity; updateChatInfoSuccess
 * broadcasts MESSAGE_REFRESH, so the list reloads. The binding outlives view recreation, so
 * one-time setup is guarded by whether imPresenter exists yet. Two header buttons open the staff
 * service page and the interaction protocol dialog.
 */
package com.evdevex.ershoufang.message.fragment;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.chatlibrary.utils.ImPresenter;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseFragment;
import com.evdevex.ershoufang.bean.Message;
import com.evdevex.ershoufang.bean.MessageListResult;
import com.evdevex.ershoufang.databinding.FragmentMessageBinding;
import com.evdevex.ershoufang.event.RxBusCode;
import com.evdevex.ershoufang.manage.fragment.BaseProtocolFragment;
import com.evdevex.ershoufang.message.activity.ChatActivity;
import com.evdevex.ershoufang.message.activity.StaffServiceActivity;
import com.evdevex.ershoufang.message.adapter.MessageAdapter;
import com.evdevex.ershoufang.message.presenter.MessagePresenter;
import com.evdevex.ershoufang.util.StatusbarUtils.StatusBarUtil;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

import java.util.List;

/**
 * 消息页面
 */
public class MessageFragment extends BaseFragment<MessagePresenter, MessagePresenter.MessageView> implements MessagePresenter.MessageView, TIMMessageListener, OnRefreshListener, View.OnClickListener {

    public static MessageFragment newInstance() {

        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Kept across onCreateView calls, so a recreated view reuses the same inflated layout.
     */
    private FragmentMessageBinding binding;
    private MessageAdapter messageAdapter;

    private ImPresenter imPresenter;

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // True only the first time a view is created for this instance, because imPresenter is set
        // below and never cleared; without the guard, the steps below would repeat on the reused
        // binding.
        boolean firstView = imPresenter == null;
        // Registration here is paired with unRegister in onDestroy, so the fragment receives code
        // MESSAGE_REFRESH until then.
        if (firstView)
            RxBus.get().register(this);
        if (firstView) {
            imPresenter=new ImPresenter();
            imPresenter.attach(this);
        }
        binding.rvMessageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The reused RecyclerView keeps its decorations, so a second call would add another
        // divider.
        if (firstView)
            binding.rvMessageList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // A new adapter and click listeners are set every time, replacing the ones already on the
        // reused views.
        binding.rvMessageList.setAdapter(messageAdapter = new MessageAdapter(getActivity()));
        binding.srlLayout.setOnRefreshListener(this);

        binding.ivProtocol.setOnClickListener(this);
        binding.ivOnline.setOnClickListener(this);
        if (firstView)
            initStatueBar();
        mPresenter.getMessageList();
        messageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Message>() {
            @Override
            public void onItemClick(int position, Message data) {
                // The chat info update is requested before the chat opens; its success triggers a
                // bus refresh of this list.
                mPresenter.updateChatInfo(data.getUid());
                ChatActivity.startGo(getActivity(), data.getUid(), data.getIcon(), data.getName());
            }
        });
    }

    /**
     * On API 19 and up, adds the status bar height to the title bar's current top margin. Because
     * it adds to what is already there, a second call would push the bar down twice, which is why
     * it runs only on the first view.
     */
    private void initStatueBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (binding.ctbTitle.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                //添加了设定的虚假状态栏高度
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.ctbTitle.getLayoutParams();
                params.setMargins(params.leftMargin, params.topMargin + StatusBarUtil.getStatusBarHeight(getActivity()), params.rightMargin, params.bottomMargin);
                binding.ctbTitle.setLayoutParams(params);
            }
        }
    }

    @Override
    public void messageSuccess(MessageListResult messageListResult) {
        messageAdapter.setData(true, messageListResult.getList());
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        binding.srlLayout.finishLoadmore();
        binding.srlLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.getMessageList();
    }

    @Override
    public void updateChatInfoSuccess() {
        // MESSAGE_REFRESH must match pushMessage's subscription. Every registered subscriber, this
        // fragment included, reloads its list.
        RxBus.get().send(RxBusCode.MESSAGE_REFRESH);
    }

    /**
     * Runs on the main thread for each MESSAGE_REFRESH, including the one this fragment sends
     * itself.
     */
    @Subscribe(code = RxBusCode.MESSAGE_REFRESH, threadMode = ThreadMode.MAIN)
    public void pushMessage() {
        mPresenter.getMessageList();
    }

    /**
     * Undoes the bus registration and presenter attach that were made on the first view.
     */
    @Override
    public void onDestroy() {
        RxBus.get().unRegister(this);
        imPresenter.detach(this);
        super.onDestroy();

    }

    /**
     * Any batch of new IM messages reloads the whole list; returning false leaves the messages to
     * any other listeners.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        mPresenter.getMessageList();
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_online:
                startActivity(StaffServiceActivity.startGoIntent(getActivity()));
                break;
            case R.id.iv_protocol:
                //互动协议
                BaseProtocolFragment.newInstance("http://www.housing-app.example/app/wap/protocol?type=rule_interact", "互动协议", "rule_interact")
                        .show(getActivity().getSupportFragmentManager(), "protocol");
                break;
        }
    }
}
