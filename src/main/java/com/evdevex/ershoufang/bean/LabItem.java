package com.evdevex.ershoufang.bean;

/**
 * A checkable label that wraps the object it stands for.
 */
public class LabItem<T> {

    /*对应的数据*/
    private T customObeject;

    /*显示的文字*/
    private String content;

    /*是否选中*/
    private boolean check;

    public LabItem(T customObeject, String content, boolean check) {
        this.customObeject = customObeject;
        this.content = content;
        this.check = check;
    }

    public T getCustomObeject() {
        return customObeject;
    }

    public String getContent() {
        return content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
