/*
 * Shows a swipeable full-screen preview of AlbumBean images, opening at a chosen position. The
 * intent carries the list and the start index. onCreate reads both and sets a ViewPager adapter.
 * The adapter builds each page through data binding and attaches a PhotoViewAttacher to its image
 * view.
 */
package com.evdevex.ershoufang.home.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.AlbumBean;
import com.evdevex.ershoufang.databinding.ActivityHouseImagePreviewBinding;
import com.evdevex.ershoufang.databinding.ItemPagerImagePreviewBinding;
import com.evdevex.library.base.mvp.Presenter;
import com.yanzhenjie.album.widget.photoview.PhotoViewAttacher;

import java.util.ArrayList;

public class HouseImagePreviewActivity extends BaseActivity {
    private ActivityHouseImagePreviewBinding binding;
    private ArrayList<AlbumBean> beans;
    private int position;

    /**
     * Packs the images as a parcelable list under "data" and the starting index under "position".
     */
    public static Intent generateIntent(Context packageContext, ArrayList<AlbumBean> data, int position) {
        return new Intent(packageContext, HouseImagePreviewActivity.class)
                .putParcelableArrayListExtra("data", data)
                .putExtra("position", position);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_image_preview);
        beans = getIntent().getParcelableArrayListExtra("data");
        position = getIntent().getIntExtra("position", 0);
        Adapter adapter = new Adapter();
        binding.viewPager.setAdapter(adapter);
        // The start page is set after the adapter, because the pager needs its pages before it can
        // move to one.
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * Reads the activity's beans list, so that list must be set before the adapter is attached.
     */
    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return beans.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ItemPagerImagePreviewBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(HouseImagePreviewActivity.this), R.layout.item_pager_image_preview, container, false);
            binding.setItem(beans.get(position));
            PhotoViewAttacher attacher = new PhotoViewAttacher(binding.imageView);
            binding.imageView.setAttacher(attacher);
            View root = binding.getRoot();
            container.addView(root);
            return root;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the root view from instantiateItem, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A page matches its key only when the key is that same view.
            return view == object;
        }
    }
}
