/*
 * Content for one share action: title, text, picture and link, each a plain string with a getter
 * and no setter.
 */
package com.evdevex.ershoufang.bean;

/**
 * 分享内容
 */
public class ShareBean {

    /*标题*/
    private String title;

    /*内容*/
    private String content;

    /*图片*/
    private String pic;

    /*链接*/
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
