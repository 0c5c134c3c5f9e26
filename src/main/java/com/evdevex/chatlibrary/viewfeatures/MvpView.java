/*
 * Empty marker interface that view contracts such as ChatView and ConversationView extend.
 */
package com.evdevex.chatlibrary.viewfeatures;

public interface MvpView{

}
