/*
 * Single callback reporting a message's Status as one of three values.
 */
package com.evdevex.chatlibrary.viewfeatures;

public interface MessageView{

    void onStatusChange(Status status);

    enum Status{
        NORMAL,//普通显示
        SENDING,//正在发送
        ERROR,//发送失败
    }

}
