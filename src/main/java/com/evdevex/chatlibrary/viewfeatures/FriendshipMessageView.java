/*
 * View callbacks taking either one TIMFriendFutureItem with an unread count, or an item list.
 */
package com.evdevex.chatlibrary.viewfeatures;

import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;

import java.util.List;

public interface FriendshipMessageView{

    void onGetFriendshipLastMessage(TIMFriendFutureItem message, long unReadCnt);

    void onGetFriendshipMessage(List<TIMFriendFutureItem> message);

}
