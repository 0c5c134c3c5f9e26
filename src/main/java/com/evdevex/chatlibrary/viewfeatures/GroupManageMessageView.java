/*
 * View callbacks taking either one TIMGroupPendencyItem with an unread count, or a list of such
 * items.
 */
package com.evdevex.chatlibrary.viewfeatures;

import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

import java.util.List;

public interface GroupManageMessageView {

    void onGetGroupManageLastMessage(TIMGroupPendencyItem message, long unReadCnt);

    void onGetGroupManageMessage(List<TIMGroupPendencyItem> message);
}
