package com.evdevex.ershoufang.cityswith.inter;

import com.evdevex.ershoufang.bean.CityBean;

/**
 * Receives the city the user picked and its position.
 */
public interface OnPickListener {

  /**
   * 选择城市
   * @param position 下标
   * @param data 数据
   */
  void onPick(int position, CityBean data);
}
