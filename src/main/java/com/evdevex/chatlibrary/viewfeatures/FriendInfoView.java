/*
 * View callback that receives a list of TIMUserProfile objects.
 */
package com.evdevex.chatlibrary.viewfeatures;

import com.tencent.imsdk.TIMUserProfile;

import java.util.List;

public interface FriendInfoView{
    void showUserInfo(List<TIMUserProfile> timUserProfile);
}
