/*
 * Shows a swipeable preview of a list of pictures from the intent and reports back which ones stay
 * checked. onCreate reads the list, start position, checkable flag and album Widget, marks every
 * picture checked, and wires a ViewPager whose page changes update mCurrentPosition and, through
 * showPosition, the title and check box. finish() turns the flags into the result for sResult.
 */
package com.evdevex.chatlibrary.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evdevex.chatlibrary.R;
import com.evdevex.chatlibrary.utils.GalleryActivityWrapper;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Pages through the pictures GalleryActivityWrapper hands over, in the album's preview layout.
 * When checkable, each picture can be unchecked; on leaving, sResult gets the pictures still
 * checked.
 */
public class GalleryPreviewActivity extends AppCompatActivity {

    /**
     * Set by the caller before starting this screen; finish() calls it at most once and then sets
     * it to null, so a later finish or a later preview does not reuse it.
     */
    public static Action<ArrayList<GalleryActivityWrapper.IImagePic>> sResult;

    private ArrayList<GalleryActivityWrapper.IImagePic> mCheckedList;
    /**
     * One flag per entry of mCheckedList, by the same index; all start true, so when checkable is
     * false the result is the whole list.
     */
    private boolean[] mChecked;
    private int mCurrentPosition;
    private CheckBox mCheckBox;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_activity_preview);
        Widget widget = getIntent().getParcelableExtra("KEY_INPUT_WIDGET");
        mCheckedList = getIntent().getParcelableArrayListExtra("KEY_INPUT_CHECKED_LIST");
        mCurrentPosition = getIntent().getIntExtra("KEY_INPUT_CURRENT_POSITION", 0);
        boolean checkable = getIntent().getBooleanExtra("KEY_INPUT_GALLERY_CHECKABLE", false);
        mChecked = new boolean[mCheckedList.size()];
        Arrays.fill(mChecked, true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(widget.getStatusBarColor());
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        mCheckBox = findViewById(R.id.cb_album_check);
        mCheckBox.setVisibility(checkable ? View.VISIBLE : View.GONE);
        // Reads the box on click, not on check change, so the setChecked call in showPosition does
        // not write back into mChecked when the page changes.
        mCheckBox.setOnClickListener(v -> mChecked[mCurrentPosition] = mCheckBox.isChecked());

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mCheckedList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a new ImageView loaded by Glide from the picture's imagePath; the
                // view itself is the page key, which is why isViewFromObject compares by identity
                // and destroyItem removes it.
                ImageView imageView = new ImageView(container.getContext());
                Glide.with(GalleryPreviewActivity.this).load(mCheckedList.get(position).imagePath()).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                showPosition();
            }
        });
        // showPosition is also called directly because onPageSelected does not fire when the item
        // is already current, as with a start position of 0.
        viewPager.setCurrentItem(mCurrentPosition);
        showPosition();
    }

    private void showPosition() {
        // The title is 1-based: position 2 of 5 pictures shows "3 / 5".
        setTitle((mCurrentPosition + 1) + " / " + mCheckedList.size());
        mCheckBox.setChecked(mChecked[mCurrentPosition]);
    }

    @Override
    public void finish() {
        if (sResult != null) {
            ArrayList<GalleryActivityWrapper.IImagePic> result = new ArrayList<>();
            // Keeps list order; with 4 pictures flagged true, false, true, true the result holds
            // entries 0, 2 and 3.
            for (int i = 0; i < mChecked.length; i++) {
                if (mChecked[i]) {
                    result.add(mCheckedList.get(i));
                }
            }
            sResult.onAction(0, result);
            sResult = null;
        }
        super.finish();
    }
}
