/*
 * Static helpers that size grid items from the screen width and an aspect ratio, read the display
 * width or height, and turn a Tencent IM TIMMessage into the library's MessageItem model. The
 * converter walks the message's elements in order and turns each text, image or sound element into
 * a ContentBean. It gives up on the whole message at the first element of any other type.
 */
package com.evdevex.chatlibrary.utils;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.evdevex.chatlibrary.model.MessageItem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

/**
 * 工具类
 */
public class UITools {

    /**
     * @param dimen1       item之间的间距 如 R.dimen._2dp
     * @param dimen2       item与屏幕之间的间距 如 R.dimen._2dp
     * @param numColumns   以列进行划分
     * @param multipleW    宽的比例尺 如 16
     * @param multipleH    高的比例尺 如 9
     * @return Item的宽、高, index=0为宽 index=1为高
     */
    public static int[] cacularWidAndHei(Context context, @DimenRes int dimen1,@DimenRes int dimen2, int numColumns, int multipleW, int multipleH) {
        // The screen margin is subtracted twice and the item gap once per gap between columns, and
        // the rest is split evenly across numColumns. Integer division drops any remainder. A
        // numColumns or multipleW of 0 throws ArithmeticException.
        int[] resWH = new int[2];
        int spacing = context.getResources().getDimensionPixelSize(dimen2);
        int screenW = getScreenW(context, false);
        int edge = context.getResources().getDimensionPixelSize(dimen1);
        // Example: 1080 px wide, a 10 px item gap and a 20 px margin, 3 columns gives
        // (1080 - 2 * 10 - 2 * 20) / 3 = 340 px wide.
        int width = (screenW - edge * (numColumns - 1) - spacing * 2) / numColumns;
        // Multiplying before dividing keeps precision, since 9 / 16 alone would be 0. For 16:9, 9
        // * 340 / 16 = 191 px high.
        int height = multipleH * width / multipleW;
        resWH[0] = width;
        resWH[1] = height;
        return resWH;
    }

    /**
     * 屏幕宽 isTransverse true 横屏， false 竖屏
     */
    public static int getScreenW(Context context, boolean isTransverse) {
        // The flag only chooses which metric is returned: true gives heightPixels and false gives
        // widthPixels, both read from the default display as it is currently oriented.
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(localDisplayMetrics);
        return isTransverse ? localDisplayMetrics.heightPixels : localDisplayMetrics.widthPixels;
    }

    public static MessageItem transFromTimMessage(TIMMessage timMessage) {
        MessageItem item = new MessageItem();
        item.setTimMessage(timMessage);
        // The sender id is the text after the last underscore, so "app_user_42" gives "42"; a
        // sender with no underscore is kept whole.
        String[] split = timMessage.getSender().split("_");
        String senderId = split[split.length - 1];
        item.setId(senderId);
        item.setMsgId(timMessage.getMsgId());
        item.setCtime(timMessage.timestamp());
        // Types is 1 for a message this client sent and 0 for one it received.
        item.setTypes(timMessage.isSelf() == true ? 1 : 0);
        List<MessageItem.ContentBean> beanList = new ArrayList<>();
        item.setContent(beanList);
        // Beans are added in element order, so content index i matches SDK element index i.
        for (int i = 0; i < timMessage.getElementCount(); i++) {
            MessageItem.ContentBean bean = new MessageItem.ContentBean();
            TIMElem element = timMessage.getElement(i);
            TIMElemType elementType = element.getType();
            if (elementType == TIMElemType.Text) {
                bean.setMsgType("TIMTextElem");
                MessageItem.MsgContentBean contentBean = new MessageItem.MsgContentBean();
                bean.setMsgContent(contentBean);
                contentBean.setText(((TIMTextElem) element).getText());
            } else if (elementType == TIMElemType.Image) {
                bean.setMsgType("TIMImageElem");
                MessageItem.MsgContentBean contentBean = new MessageItem.MsgContentBean();
                bean.setMsgContent(contentBean);
                TIMImageElem timImageElem = (TIMImageElem) element;
                contentBean.setImageFormat(timImageElem.getImageFormat());
                List<MessageItem.ImageInfoArray> infoArrays = new ArrayList<>();
                contentBean.setImageInfoArray(infoArrays);
                ArrayList<TIMImage> itemImageList = timImageElem.getImageList();
                // With no image list, a single type 1 entry is built from the element's local
                // path, and no size fields are set.
                if (itemImageList == null || itemImageList.isEmpty()) {
                    MessageItem.ImageInfoArray imageInfoArray = new MessageItem.ImageInfoArray();
                    imageInfoArray.setType(1);
                    imageInfoArray.setURL(timImageElem.getPath());
                    infoArrays.add(imageInfoArray);
                } else {
                    for (TIMImage image : itemImageList) {
                        MessageItem.ImageInfoArray imageInfoArray = new MessageItem.ImageInfoArray();
                        TIMImageType imageType = image.getType();
                        // Thumb maps to 3, Large maps to 2, and any other type maps to 1, the same
                        // code that the local path case uses.
                        if (imageType == TIMImageType.Thumb) {
                            imageInfoArray.setType(3);
                        } else if (imageType == TIMImageType.Large) {
                            imageInfoArray.setType(2);
                        } else {
                            imageInfoArray.setType(1);
                        }
                        imageInfoArray.Height = image.getHeight();
                        imageInfoArray.Width = image.getWidth();
                        imageInfoArray.Size = image.getSize();
                        imageInfoArray.URL = image.getUrl();
                        contentBean.ImageInfoArray.add(imageInfoArray);
                    }
                }
            } else if (elementType == TIMElemType.Sound) {
                bean.setMsgType("TIMSoundElem");
                MessageItem.MsgContentBean contentBean = new MessageItem.MsgContentBean();
                bean.setMsgContent(contentBean);
                TIMSoundElem soundElem = (TIMSoundElem) element;
                // Keeps the data size, the duration passed to setSecond, the UUID and the local
                // file path, with the path stored as data.
                contentBean.setSize(soundElem.getDataSize());
                contentBean.setSecond(soundElem.getDuration());
                contentBean.setUUID(soundElem.getUuid());
                contentBean.setData(soundElem.getPath());
            } else {
                // Any other element type, such as custom or file, drops the partly built item, so
                // a null result means the message held an unsupported element.
                return null;
            }
            beanList.add(bean);
        }
        return item;
    }
}
