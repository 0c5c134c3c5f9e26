/*
 * Paged list result that adds the current page number and total page count to BaseListResult.
 */
package com.evdevex.ershoufang.bean;

public class BasePageBean<T> extends BaseListResult<T> {

    /*当前页数*/
    public int page;
    /*总页数*/
    public int nums;

}
