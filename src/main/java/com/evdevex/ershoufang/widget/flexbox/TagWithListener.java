package com.evdevex.ershoufang.widget.flexbox;

/**
 * Receives a single selected element, of type T, per call.
 */
public interface TagWithListener<T> {
    /**
     * 回调选中的元素
     *
     * @param item 选中的item
     */
    void onItemSelect(T item);
}
