/*
 * Callback interface that receives the list of area-size filters chosen once acreage filtering
 * finishes.
 */
package com.evdevex.ershoufang.home.inter;

import com.evdevex.ershoufang.bean.FilterSize;

import java.util.List;

/**
 * function:面积筛选完成
 *
 */
public interface AcreageDoneListener {
    void acreageDone(List<FilterSize> acreages);
}
