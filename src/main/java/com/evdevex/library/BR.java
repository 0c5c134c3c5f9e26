/*
 * Integer ids for data-binding variable names, numbered 0 to 28 with no gaps, the names listed in
 * character order, with _all at 0 ahead of all the others.
 */
package com.evdevex.library;

/**
 * Automatically generated class for generating ids
 *
 */

public class BR {
    /**
     * In Android data binding, id 0 (_all) stands for every variable, so a change notified with it
     * refreshes all bindings.
     */
    public static final int _all = 0;
    public static final int addr = 1;
    public static final int allFloors = 2;
    public static final int areaSize = 3;
    public static final int byprice = 4;
    public static final int code = 5;
    public static final int danyuan = 6;
    public static final int description = 7;
    public static final int detail = 8;
    public static final int dong = 9;
    public static final int floors = 10;
    public static final int friendName = 11;
    public static final int friendPhone = 12;
    public static final int housePrice = 13;
    public static final int housedesc = 14;
    public static final int item = 15;
    public static final int name = 16;
    public static final int newcode = 17;
    public static final int newphone = 18;
    public static final int nickname = 19;
    public static final int onClick = 20;
    public static final int password = 21;
    public static final int phone = 22;
    public static final int price = 23;
    public static final int pwd = 24;
    public static final int selfevaluation = 25;
    public static final int shi = 26;
    public static final int userInfo = 27;
    public static final int village = 28;
}
