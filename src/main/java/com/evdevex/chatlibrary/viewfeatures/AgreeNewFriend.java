/*
 * Declares one view callback, jumpIntoProfileActicity, on top of MvpView.
 */
package com.evdevex.chatlibrary.viewfeatures;

public interface AgreeNewFriend extends MvpView {

    void jumpIntoProfileActicity();

}
