/*
 * Paged list result whose items are HelpItemBean, with page and nums.
 */
package com.evdevex.ershoufang.bean;

public class HelpBean extends BasePageBean<HelpItemBean> {
}
