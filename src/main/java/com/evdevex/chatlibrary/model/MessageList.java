/*
 * Holds one chat history response: session flags, an optional system prompt, a support staff phone
 * with a visibility flag, a list of strings and the list of MessageItem entries. It only stores
 * values through getters and setters and does no checking of its own.
 */
package com.evdevex.chatlibrary.model;

import java.util.List;

public class MessageList {
    private String chat;
    private int ischat;
    /**
     * Flag for whether prompt carries a system notice to show.
     */
    private int isprompt;//是否有系统提示信息
    private String prompt;//系统提示
    private StaffBean staff;//人工客服电话
    private List<String> lgs;
    /**
     * Each element is one MessageItem to be rendered by a BaseMessage subclass.
     */
    private List<MessageItem> list;//消息列表

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public int getIschat() {
        return ischat;
    }

    public void setIschat(int ischat) {
        this.ischat = ischat;
    }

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

    public List<MessageItem> getList() {
        return list;
    }

    public void setList(List<MessageItem> list) {
        this.list = list;
    }


    /**
     * Support phone entry; is_show decides whether mobile is displayed.
     */
    public static class StaffBean {
        /**
         * mobile :
         * is_show : 0
         */

        private String mobile;   //手机号
        /**
         * Only 0 and 1 are documented, meaning hidden and shown.
         */
        private int is_show;     //0-隐藏，1-显示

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
