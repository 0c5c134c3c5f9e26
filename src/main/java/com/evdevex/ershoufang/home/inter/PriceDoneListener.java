/*
 * Callback that receives the selected price filters as a list once price selection finishes.
 */
package com.evdevex.ershoufang.home.inter;

import com.evdevex.ershoufang.bean.FilterPrice;

import java.util.List;

/**
 * function:价格列表
 *
 */
public interface PriceDoneListener {
    void priceDone(List<FilterPrice> price);
}
