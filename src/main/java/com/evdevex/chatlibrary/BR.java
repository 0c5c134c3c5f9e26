package com.evdevex.chatlibrary;

/**
 * Integer ids for data-binding layout variables. A binding refers to each variable only by its
 * number, so a number must not be reused for a different variable.
 */
public class BR {
  /**
   * Zero is the data-binding id that means "every property". Passing it to notifyPropertyChanged
   * refreshes all bound fields at once.
   */
  public static final int _all = 0;

  /**
   * The driver BR of the layout variable
   */
  public static final int addr = 1;

  /**
   * The driver BR of the layout variable
   */
  public static final int allFloors = 2;

  /**
   * The driver BR of the layout variable
   */
  public static final int areaSize = 3;

  /**
   * The driver BR of the layout variable
   */
  public static final int byprice = 4;

  /**
   * The driver BR of the layout variable
   */
  public static final int code = 5;

  /**
   * The driver BR of the layout variable
   */
  public static final int danyuan = 6;

  /**
   * The driver BR of the layout variable
   */
  public static final int description = 7;

  /**
   * The driver BR of the layout variable
   */
  public static final int detail = 8;

  /**
   * The driver BR of the layout variable
   */
  public static final int dong = 9;

  /**
   * The driver BR of the layout variable
   */
  public static final int floors = 10;

  /**
   * The driver BR of the layout variable
   */
  public static final int friendName = 11;

  /**
   * The driver BR of the layout variable
   */
  public static final int friendPhone = 12;

  /**
   * The driver BR of the layout variable
   */
  public static final int housePrice = 13;

  /**
   * The driver BR of the layout variable
   */
  public static final int housedesc = 14;

  /**
   * The driver BR of the layout variable
   */
  public static final int item = 15;

  /**
   * The driver BR of the layout variable
   */
  public static final int name = 16;

  /**
   * The driver BR of the layout variable
   */
  public static final int newcode = 17;

  /**
   * The driver BR of the layout variable
   */
  public static final int newphone = 18;

  /**
   * The driver BR of the layout variable
   */
  public static final int nickname = 19;

  /**
   * The driver BR of the layout variable
   */
  public static final int onClick = 20;

  /**
   * The driver BR of the layout variable
   */
  public static final int password = 21;

  /**
   * The driver BR of the layout variable
   */
  public static final int phone = 22;

  /**
   * The driver BR of the layout variable
   */
  public static final int price = 23;

  /**
   * The driver BR of the layout variable
   */
  public static final int pwd = 24;

  /**
   * The driver BR of the layout variable
   */
  public static final int selfevaluation = 25;

  /**
   * The driver BR of the layout variable
   */
  public static final int shi = 26;

  /**
   * The driver BR of the layout variable
   */
  public static final int userInfo = 27;

  /**
   * The driver BR of the layout variable
   */
  public static final int village = 28;
}
