/*
 * Builder that gathers a preview list of IImagePic items, a start position, a checkable flag and a
 * result callback, then start() launches GalleryPreviewActivity with them. The list, position and
 * flag travel as intent extras, while the callback is stored in the activity's static sResult
 * field, so each start() replaces the callback of any earlier one. The setters return this and may
 * be called in any order, but only values set before start() are sent.
 */
package com.evdevex.chatlibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.IntRange;

import com.evdevex.chatlibrary.activity.GalleryPreviewActivity;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivityWrapper {

    public interface IImagePic extends Parcelable {
        String imagePath();

        /**
         * Collects imagePath() of each item in list order into a new list; a null input yields an
         * empty list.
         */
        static ArrayList<String> convertImagePick2StringList(List<IImagePic> imagePics){
            ArrayList<String> paths = new ArrayList<>();
            if (imagePics != null)
                for (IImagePic pic : imagePics){
                    paths.add(pic.imagePath());
                }
            return paths;
        }
    }

    private Context context;
    private ArrayList<IImagePic> checked;
    private int currentPosition;
    private boolean checkable;
    private Action<ArrayList<IImagePic>> result;

    public GalleryActivityWrapper(Context context){
        this.context = context;
    }
    public final GalleryActivityWrapper checkedList(ArrayList<IImagePic> checked) {
        this.checked = checked;
        return this;
    }


    /**
     * Left unset, the position stays 0, below the annotated minimum of 1.
     */
    public GalleryActivityWrapper currentPosition(@IntRange(from = 1, to = Integer.MAX_VALUE) int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    /**
     * Whether to allow selected.
     */
    public GalleryActivityWrapper checkable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }

    public GalleryActivityWrapper onResult(Action<ArrayList<IImagePic>> result) {
        this.result = result;
        return this;
    }

    public void start(){
        GalleryPreviewActivity.sResult = result;
        Widget widget = Widget.getDefaultWidget(context);
        Intent intent = new Intent(context, GalleryPreviewActivity.class);
        intent.putExtra("KEY_INPUT_WIDGET", widget);
        intent.putParcelableArrayListExtra("KEY_INPUT_CHECKED_LIST", checked);
        intent.putExtra("KEY_INPUT_CURRENT_POSITION", currentPosition);
        intent.putExtra("KEY_INPUT_GALLERY_CHECKABLE", checkable);
        context.startActivity(intent);
    }

}
