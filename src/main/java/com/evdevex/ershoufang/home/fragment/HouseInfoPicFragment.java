/*
 * Photo page of the house detail screen. The picture list travels in the fragment arguments, is
 * read back in initView, and is shown in a ViewPager whose inner adapter makes one full-size
 * ImageView per picture, loaded by Glide. A counter shows the current page out of the total and
 * follows page changes. The watermark is hidden when there are no pictures, and tapping a picture
 * opens the preview screen at that index.
 */
package com.evdevex.ershoufang.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.AlbumBean;
import com.evdevex.ershoufang.home.activity.HouseImagePreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：房产详情 照片
 */
public class HouseInfoPicFragment extends Fragment {
    private ViewPager picViewPager;
    private TextView num;
    private List<AlbumBean> pics = new ArrayList<>();
    private PicAdapter picAdapter;
    private View watermark;

    public static HouseInfoPicFragment newInstance(List<AlbumBean> pics) {
        Bundle args = new Bundle();
        // The cast needs a serializable list such as an ArrayList; another List type fails here
        // with a ClassCastException.
        args.putSerializable("pics", (Serializable) pics);
        HouseInfoPicFragment fragment = new HouseInfoPicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_houseinfo_pic, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View rootView) {
        // Replaces the field's default list, and can be null if the arguments hold none.
        pics = (List<AlbumBean>) getArguments().getSerializable("pics");
        picViewPager = rootView.findViewById(R.id.vp_pic);
        num = rootView.findViewById(R.id.tv_num);
        watermark = rootView.findViewById(R.id.iv_watermark);
        // The adapter copies the list, so later changes to pics do not reach the pager.
        picViewPager.setAdapter(picAdapter = new PicAdapter(getActivity(), pics));
        if (pics == null || pics.size() == 0) watermark.setVisibility(View.GONE);
        // Null or empty gives "0/0". Otherwise the counter starts at the first page, e.g. 5
        // pictures gives "1/5".
        String label = pics == null || pics.isEmpty() ? "0/0" : "1/" + pics.size();
        num.setText(label);
        picViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based, so the second of 5 pages shows 2/5.
                num.setText(position + 1 + "/" + picAdapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public class PicAdapter extends PagerAdapter {
        private Context context;
        /**
         * Shadows the fragment's pics and holds the adapter's own copy.
         */
        private ArrayList<AlbumBean> pics = new ArrayList<>();

        public PicAdapter(Context context, List<AlbumBean> list) {
            this.context = context;
            // A null list becomes empty, so the pager shows no pages.
            pics.addAll(list == null ? new ArrayList<AlbumBean>() : list);
        }

        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its ImageView, so an identity check is enough.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new ImageView is built each time a page is created, and destroyItem removes it
            // from the container.
            ImageView imageView = new ImageView(context);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(pics.get(position).getPath()).into(imageView);
            // The preview gets the adapter's copy and the tapped index; requireContext throws if
            // the fragment is no longer attached.
            imageView.setOnClickListener(v -> startActivity(HouseImagePreviewActivity.generateIntent(requireContext(), pics, position)));
            return imageView;
        }
    }
}
