package com.evdevex.ershoufang.bean;

/**
 * 金钥匙列表的数据封装
 */
public class GoldKeyBean extends BasePageBean<GoldKeyItemBean> {
}
