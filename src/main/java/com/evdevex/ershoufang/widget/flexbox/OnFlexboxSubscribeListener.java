/*
 * Callback contract that hands a listener the whole list of items of type T at once.
 */
package com.evdevex.ershoufang.widget.flexbox;

import java.util.List;

public interface OnFlexboxSubscribeListener<T> {
    /**
     * T为数据元素类型,如果是List<String>,那么T类型就是String
     *
     * @param items 添加了监听的数据集
     */
    void onSubscribe(List<T> items);
}
