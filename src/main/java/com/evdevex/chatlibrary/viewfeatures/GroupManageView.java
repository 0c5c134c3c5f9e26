/*
 * Empty interface that declares no methods, so implementers owe nothing.
 */
package com.evdevex.chatlibrary.viewfeatures;

public interface GroupManageView {

}
