/*
 * View contract with two callbacks: one takes a list of TIMFriendGroup, the other takes a group
 * name with its member profiles.
 */
package com.evdevex.chatlibrary.viewfeatures;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.sns.TIMFriendGroup;

import java.util.List;

public interface MyFriendGroupInfo extends MvpView {


    void showMyGroupList(List<TIMFriendGroup> friendGroupList);

    void showGroupMember(String groupName,List<TIMUserProfile> memberList);



}
