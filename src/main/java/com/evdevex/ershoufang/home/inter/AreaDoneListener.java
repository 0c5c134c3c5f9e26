/*
 * Callback that hands back the chosen block and area, as untyped Objects, when region filtering
 * ends.
 */
package com.evdevex.ershoufang.home.inter;

/**
 * function:区域筛选完成
 *
 */
public interface AreaDoneListener {
    void areaDone(Object block, Object area);
}
