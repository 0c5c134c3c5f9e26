/*
 * Three view callbacks, each receiving a TIMFriendStatus; onChangeGroup also receives a group
 * name.
 */
package com.evdevex.chatlibrary.viewfeatures;

import com.tencent.imsdk.ext.sns.TIMFriendStatus;

public interface FriendshipManageView  {

    void onAddFriend(TIMFriendStatus status);

    void onChangeGroup(TIMFriendStatus status, String groupName);

    void onDelFriend(TIMFriendStatus status);
}
