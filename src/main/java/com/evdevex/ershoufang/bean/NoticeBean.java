package com.evdevex.ershoufang.bean;

/**
 * 通知列表数据
 */
public class NoticeBean extends BasePageBean<NoticeItemBean> {
}
