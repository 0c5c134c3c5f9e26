/*
 * Single view callback that receives a list of TIMGroupDetailInfo results.
 */
package com.evdevex.chatlibrary.viewfeatures;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;

import java.util.List;

public interface GroupInfoView  {
    /**
     * 获取成功
     * @param result
     */
    void showGroupInfo(List<TIMGroupDetailInfo> result);
}
