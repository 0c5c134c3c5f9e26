/*
 * Holds one conversation's data: the other party's id, whether sending is allowed, an optional
 * prompt, a staff contact, a picture list, and the messages as chat-library MessageItem objects.
 * Both flags are ints where 1 means yes and 0 means no. Every accessor stores or returns values
 * without checks.
 */
package com.evdevex.ershoufang.bean;

import com.evdevex.chatlibrary.model.MessageItem;

import java.util.List;

public class SingleChatMessage {

    /*对方id*/
    private String chat;

    /*发送信息状态 1 可以 0 不可以*/
    private int ischat;

    /*是否显示提示语 1 显示 0 不显示*/
    private int isprompt;

    /*提示语*/
    private String prompt;

    /*联系电话*/
    private StaffBean staff;

    /*图片列表*/
    private List<String> lgs;

    /*聊天内容列表*/
    private List<MessageItem> list;

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    /**
     * 1 allows sending and 0 does not. If the value was never set, it keeps the int default of 0,
     * which means sending is not allowed.
     */
    public int getIschat() {
        return ischat;
    }

    public void setIschat(int ischat) {
        this.ischat = ischat;
    }

    /**
     * The prompt string only matters when this flag is 1.
     */
    public int getIsprompt() {
        return isprompt;
    }

    public void setIsprompt(int isprompt) {
        this.isprompt = isprompt;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public StaffBean getStaff() {
        return staff;
    }

    public void setStaff(StaffBean staff) {
        this.staff = staff;
    }

    public List<String> getLgs() {
        return lgs;
    }

    public void setLgs(List<String> lgs) {
        this.lgs = lgs;
    }

    /**
     * Messages come back in the order they were set, since nothing here sorts them. The list is
     * null until set.
     */
    public List<MessageItem> getList() {
        return list;
    }

    public void setList(List<MessageItem> list) {
        this.list = list;
    }

    /**
     * Nested holder for the staff contact: a mobile string and the is_show int flag.
     */
    public static class StaffBean {

        private String mobile;

        private int is_show;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }

}
