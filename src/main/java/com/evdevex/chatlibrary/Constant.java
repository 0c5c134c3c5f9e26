/*
 * Holds the IM SDK app id and account type as compile-time constants.
 */
package com.evdevex.chatlibrary;

public class Constant {
    public static final int SDK_APPID = 0;
    /**
     * 您的账号类型accountType
     */
    public static final int ACCOUNT_TYPE = 0;
}
