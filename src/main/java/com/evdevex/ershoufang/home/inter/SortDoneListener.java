/*
 * Callback that receives the chosen sort option as an int when sort selection finishes.
 */
package com.evdevex.ershoufang.home.inter;

/**
 * function:排序完成监听
 *
 */
public interface SortDoneListener {
    void sortDone(int sort);
}
