/*
 * Data-binding adapters that load android:src into an ImageView through Glide. One accepts any
 * source object; the other takes a string source with an optional placeholder drawable and an
 * optional error resource id.
 */
package com.evdevex.library.bindingadapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageViewBindingAdapter extends android.databinding.adapters.ImageViewBindingAdapter {


    @BindingAdapter({"android:src"})
    public static void setImageUri(ImageView view, Object uri) {
        Glide.with(view).load(uri).into(view);
    }

    /**
     * With requireAll false, this binding applies when any subset of the three attributes is set,
     * and each missing one arrives as null.
     */
    @BindingAdapter(value = {"android:src", "placeholder", "error"}, requireAll = false)
    public static void setImageUri(ImageView view, String uri, Drawable placeholder, Integer error) {
        RequestOptions options = new RequestOptions().placeholder(placeholder);
        // error is an Integer that resolves to error(int), so a null would fail on unboxing; the
        // check skips it.
        if (error != null) {
            options = options.error(error);
        }
        Glide.with(view).load(uri).apply(options).into(view);
    }
}
