package com.evdevex.ershoufang.cityswith.inter;

import com.evdevex.ershoufang.bean.CityBean;

/**
 * Called by the adapter when a city row is clicked.
 */
public interface InnerListener {

  /**
   * item 被点击
   * @param position 下标
   * @param data 数据
   */
  void dismiss(int position, CityBean data);
}
