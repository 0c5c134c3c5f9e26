/*
 * Data model for one chat message: sender id, name, icon, message id, time, direction flag and a
 * list of typed content entries. Each ContentBean pairs a MsgType string with a MsgContentBean
 * whose filled fields depend on that type. The CONTENT_TYPE constants hold the MsgType values for
 * image, text, voice and custom entries. An optional TIMMessage supplies the send status used by
 * the renderers, and isShowDate controls whether the time header appears above the row. The field
 * names in the nested beans keep the capitalized key spelling shown in the ContentBean comment.
 */
package com.evdevex.chatlibrary.model;

import com.tencent.imsdk.TIMMessage;

import java.util.List;

public class MessageItem {

    /**
     * May be null. showStatus then hides both status indicators.
     */
    protected TIMMessage message;

    public TIMMessage getTimMessage() {
        return this.message;
    }

    public void setTimMessage(TIMMessage timMessage) {
        this.message = timMessage;
    }

    private String id;       //发送方id
    private String name;     //发送方名字
    private String icon;     //发送方头像
    private String msgId;    //消息Id
    /**
     * Passed to TimeUtil.getChatTimeStr for the header text.
     */
    private long ctime;      //消息时间
    /**
     * isSelf treats only 1 as the user's own message; any other value renders on the left.
     */
    public int types;        //1-发送，0-接收 ，判断是否是自己发的
    /**
     * Public and read directly by getBubbleView. When false, the time header is hidden for that
     * row.
     */
    public boolean isShowDate;
    /**
     * The text and image renderers read only the first entry.
     */
    private List<ContentBean> content;//消息内容 按类型组合
    /**
     * Compared against ContentBean.MsgType values.
     */
    public static final String CONTENT_TYPE_IMAGE = "TIMImageElem";
    public static final String CONTENT_TYPE_TEXT = "TIMTextElem";
    public static final String CONTENT_TYPE_VOICE = "TIMSoundElem";//语音
    public static final String CONTENT_TYPE_CUSTOM = "TIMCustomElem";//自定义

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Decides avatar, bubble side and text color in the renderers.
     */
    public boolean isSelf() {
        return types == 1;
    }

    public static class ContentBean {
        /**
         * MsgType : TIMTextElem
         * MsgContent : {"Text":".."}
         */

        private String MsgType;//消息类型
        private MsgContentBean MsgContent; //消息内容

        public String getMsgType() {
            return MsgType;
        }

        public void setMsgType(String msgType) {
            MsgType = msgType;
        }

        public MsgContentBean getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(MsgContentBean msgContent) {
            MsgContent = msgContent;
        }

    }

    /**
     * One shared shape for every content type: text fills Text, images fill ImageInfoArray, voice
     * fills Size and Second, and custom entries use Data, Desc and Ext.
     */
    public static class MsgContentBean {
        /**
         * Text : ..
         */

        public String Desc;         //描述
        public String Ext;         //扩展信息
        public String Data;         //自定义内容
        public String Text;        //文本
        /**
         * ImageMessage loads the URL of the last element of this list.
         */
        public List<ImageInfoArray> ImageInfoArray;  //图片类型内容
        public String UUID;         //媒体文件唯一标识
        public int ImageFormat;     //图片格式
        public long Size;           //语音大小
        public long Second;         //语音时长

        public long getSecond() {
            return Second;
        }

        public void setSecond(long second) {
            Second = second;
        }

        public long getSize() {
            return Size;
        }

        public void setSize(long size) {
            Size = size;
        }

        public String getUUID() {
            return UUID;
        }

        public void setUUID(String UUID) {
            this.UUID = UUID;
        }

        public int getImageFormat() {
            return ImageFormat;
        }

        public void setImageFormat(int imageFormat) {
            ImageFormat = imageFormat;
        }

        public List<ImageInfoArray> getImageInfoArray() {
            return ImageInfoArray;
        }

        public void setImageInfoArray(List<ImageInfoArray> imageInfoArray) {
            ImageInfoArray = imageInfoArray;
        }

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }
        public String getDesc() {
            return Desc;
        }

        public void setDesc(String desc) {
            Desc = desc;
        }

        public String getData() {
            return Data;
        }

        public void setData(String data) {
            Data = data;
        }

        public String getExt() {
            return Ext;
        }

        public void setExt(String ext) {
            Ext = ext;
        }

    }

    /**
     * One size variant of a picture, with its dimensions, byte size and download URL.
     */
    public static class ImageInfoArray {

        public int Type;         //图片类型
        public long Width;        //图片宽度
        public long Height;       //图片高度
        public long Size;         //图片大小
        public String URL;        //图片下载用的url
        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public long getWidth() {
            return Width;
        }

        public void setWidth(long Width) {
            this.Width = Width;
        }

        public long getHeight() {
            return Height;
        }

        public void setHeight(long Height) {
            this.Height = Height;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public long getSize() {
            return Size;
        }

        public void setSize(long Size) {
            this.Size = Size;
        }
    }
}
