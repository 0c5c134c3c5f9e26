package com.evdevex.chatlibrary.viewfeatures;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;

import java.util.List;

/**
 * initView gets the whole conversation list; later changes arrive one message, id or group at a
 * time.
 */
public interface ConversationView extends MvpView {

    /**
     * 初始化
     * @param conversationList
     */
    void initView(List<TIMConversation> conversationList);

    /**
     * 刷新
     */
    void refresh();

    /**
     * 有新消息提示
     * @param message
     */
    void updateMessage(TIMMessage message);

    /**
     * 移除会话
     * @param id
     */
    void removeConversation(String id);

    /**
     * 更新会话界面
     * @param info
     */
    void updateGroupInfo(TIMGroupCacheInfo info);

    /**
     * 更新好友关系链消息
     */
    void updateFriendshipMessage();
}
