package com.evdevex.ershoufang.bean;

/**
 * 接口响应数据封装
 */
public class BaseBean<T> {

    /*状态码*/
    public int status;
    /*接口返回的主要数据*/
    public T data;
    /*状态说明*/
    public String info;

    /**
     * @return 状态码为200，则业务处理成功
     */
    public boolean isSuccess() {
        // Only a status of exactly 200 counts as success, whatever data holds.
        return status == 200;
    }

}
