/*
 * Renders an image message as a fixed 80 by 120 dp center-cropped thumbnail inside the chat
 * bubble. The picture URL comes from the last ImageInfoArray entry of the first content entry.
 * Tapping the bubble opens the gallery wrapper on a one-item list holding an ImagePre for that
 * URL.
 */
package com.evdevex.chatlibrary.model;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evdevex.chatlibrary.activity.ImageViewActivity;
import com.evdevex.chatlibrary.databinding.ItemChatMessageBinding;
import com.evdevex.chatlibrary.utils.GalleryActivityWrapper;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.util.DpUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageMessage extends BaseMessage {
    private static final String TAG = "ImageMessage";

    public ImageMessage(MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    /**
     * Sets a click listener that starts ImageViewActivity with the given name under the "filename"
     * extra.
     */
    private void setImageEvent(BaseDataBindingRecyclerAdapter.ViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem, final String fileName, final Context context) {
        getBubbleView(holder, messageItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImageViewActivity.class);
                intent.putExtra("filename", fileName);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void showMessage(BaseDataBindingRecyclerAdapter.ViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem, Context context) {
        // Avatar first, then clearView, so the bubble is emptied before the new ImageView is
        // added.
        initBaseMessage(holder, messageItem, context);
        clearView(holder, messageItem);
        ImageView imageView = new ImageView(context);
        // The size is fixed in dp and converted to pixels, independent of the image's own Width
        // and Height.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(DpUtil.dp2Px(80.0F, context), DpUtil.dp2Px(120.0F, context)));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        getBubbleView(holder, messageItem).addView(imageView);
        // Stays empty when there are no image entries, so Glide receives "" instead of a URL.
        String imageUrl = "";
        // Requires a non-null content list with at least one entry and a non-null MsgContent. With
        // three entries, index 2 is read.
        List<MessageItem.ImageInfoArray> imageInfoArray = messageItem.getContent().get(0).getMsgContent().getImageInfoArray();
        // 取列表中最后一项的地址
        if (imageInfoArray != null && imageInfoArray.size() > 0)
            imageUrl = imageInfoArray.get(imageInfoArray.size() - 1).URL;
        // Final copy so the anonymous click listener can capture it.
        final String url = imageUrl;
        Glide.with(context).load(imageUrl).into(imageView);
        showStatus(holder, messageItem);
        // Replaces the listener that clearView removed.
        getBubbleView(holder, messageItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<GalleryActivityWrapper.IImagePic> pics = new ArrayList<>();
                pics.add(new ImagePre(url));
                GalleryActivityWrapper galleryActivityWrapper = new GalleryActivityWrapper(context);
                // Opens the gallery at position 0 of the single picture with selection turned off.
                galleryActivityWrapper.checkedList(pics).currentPosition(0).checkable(false).start();
            }
        });
    }
}
