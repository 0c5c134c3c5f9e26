/*
 * A generic wrapper for any list response whose items are of type T.
 */
package com.evdevex.ershoufang.bean;

import java.util.List;

/**
 * 列表数据封装
 */
public class BaseListResult<T> {

    /*数据列表*/
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
