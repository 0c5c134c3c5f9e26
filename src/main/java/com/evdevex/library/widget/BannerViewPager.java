/*
 * Shows an endlessly paging image carousel of rounded cards, with a row of indicator dots and a
 * timed auto-advance. setBannerList copies entries into bannerList, rebuilds the dots and
 * refreshes BannerAdapter. The adapter maps the huge virtual page index back to an entry by
 * remainder and loads its image with Glide. BannerHandler advances the pager one page per message.
 * onPageSelected then drops the pending advances and schedules the next one after spaceTime, so
 * each page change, automatic or swiped, restarts the timer, while onPageScrolled slides the
 * pointer dot over the normal dots. In debug mode the constructor builds entries from a resource
 * array, and images come from resource ids.
 */
package com.evdevex.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.evdevex.library.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Banner广告栏</p>
 */
public class BannerViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {

    /* MESSAGE_WHAT */
    private static final int MESSAGE_WHAT_NEXT = 893;

    /* 是否是Debug模式 默认是发布模式 */
    private boolean isDebug = false;

    /* dot的大  小 */
    private final int dotSize = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6f,
            getResources().getDisplayMetrics());
    /* 原始数据列表 */
    private List<BannerEntity> bannerList = new ArrayList<>();
    /* viewPager */
    private ViewPager viewPager;
    /* adapter */
    private BannerAdapter adapter;
    /* 圆点指示器 正常状态的View */
    private LinearLayout dotNormalLayout;
    /* 圆点指示器 布局 */
    private FrameLayout dotLayout;
    /* 圆点指示器 移动的ImageView */
    private ImageView dotPointImageView;
    /* handler */
    private BannerHandler handler;
    /* 点与点之间的距离 */
    private int dotSpace;
    /* 点与底部的距离 */
    private int dotBottomMargin;
    /* 正常状态下点的样式 */
    private Drawable dotNormalDrawable;
    /* 选中状态下点的样式 */
    private Drawable dotPointerDrawable;
    /* 圆角的值 */
    private float cornerRadius;
    /* 间隔时间 */
    private long spaceTime;
    /* 点击回调接口 */
    private OnBannerItemClickListener onBannerItemClickListener;

    /* 构造函数 */
    public BannerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // init
        viewPager = new ViewPager(context);
        dotNormalLayout = new LinearLayout(context);
        // Stays empty unless debug mode fills it below; the wildcard type lets it go straight to
        // setBannerList.
        List<? extends BannerEntity> dataList = new ArrayList<>();
        FrameLayout.LayoutParams viewPagerParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams dotNormalLayoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams dotLayoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        adapter = new BannerAdapter();
        // The handler holds the pager only weakly and moves it forward one page per
        // MESSAGE_WHAT_NEXT message.
        handler = new BannerHandler(viewPager);

        // 获取属性
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.BannerViewPager,
                defStyleAttr,
                0);
        // Spacing and bottom margin fall back to 10 raw pixels, not dp, when the attributes are
        // absent.
        dotSpace = ta.getDimensionPixelSize(
                R.styleable.BannerViewPager_dot_space,
                10);
        dotBottomMargin = ta.getDimensionPixelSize(
                R.styleable.BannerViewPager_dot_layout_bottom_margin,
                10);
        dotNormalDrawable = ta.getDrawable(R.styleable.BannerViewPager_dot_normal);
        dotPointerDrawable = ta.getDrawable(R.styleable.BannerViewPager_dot_pointer);
        // getDimensionPixelOffset truncates to whole pixels; the value becomes each card's corner
        // radius.
        cornerRadius = ta.getDimensionPixelOffset(
                R.styleable.BannerViewPager_cardCornerRadius,
                0);
        isDebug = ta.getBoolean(R.styleable.BannerViewPager_is_debug,
                false);
        // Auto-advance delay in milliseconds, 5000 by default, used directly as the Handler delay.
        spaceTime = ta.getInt(R.styleable.BannerViewPager_space_time,
                5000);
        if (isDebug) {
            // Debug mode reads an array resource of drawables; each entry's resource id becomes a
            // SimpleBannerEntity, which the adapter later loads through resUrl().
            int simpleDrawablesId = ta.getResourceId(R.styleable.BannerViewPager_simple_drawables,
                    0);
            TypedArray imageResArray = context.getResources().obtainTypedArray(simpleDrawablesId);
            for (int i = 0; i < imageResArray.length(); i++) {
                BannerViewPager.SimpleBannerEntity entity = new BannerViewPager.SimpleBannerEntity(
                        imageResArray.getResourceId(i, 0));
                ((List<BannerViewPager.SimpleBannerEntity>) dataList).add(entity);
            }
            imageResArray.recycle();
        }
        ta.recycle();

        // setting
        dotLayoutParams.bottomMargin = dotBottomMargin;
        // Dots sit centred at the bottom, dotBottomMargin above the edge.
        dotLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dotLayout = new FrameLayout(context);
        addView(viewPager, viewPagerParams);
        addView(dotLayout, dotLayoutParams);
        // The normal dots and the moving pointer dot share dotLayout, so the pointer is drawn over
        // the row and placed by its left margin alone.
        dotLayout.addView(dotNormalLayout, dotNormalLayoutParams);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // The first advance is queued spaceTime after construction, whether or not data has been
        // set yet.
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_NEXT,
                spaceTime);
        if (isDebug) {
            // Debug data is applied only after the pager and dot layouts are attached, because
            // setBannerList works on dotLayout and the adapter.
            setBannerList(dataList);
        }
    }

    /**
     * <p>设置轮播图数据</p>
     */
    public void setBannerList(List<? extends BannerEntity> bannerList) {
        // The entries are copied into the view's own list, so later changes to the caller's list
        // are not seen until this is called again.
        this.bannerList.clear();
        this.bannerList.addAll(bannerList);

        // 刷新点偏移量的指示器
        dotLayout.removeView(dotPointImageView);
        dotPointImageView = null;

        // 刷新点正常状态的指示器
        dotNormalLayout.removeAllViews();
        for (int i = 0; i < bannerList.size(); i++) {
            // The first entry also creates the pointer dot; dotLayout is a FrameLayout, so addView
            // converts these LinearLayout params to FrameLayout.LayoutParams, which onPageScrolled
            // relies on when it casts them.
            if (i == 0) {
                // 设置选中状态的点
                LinearLayout.LayoutParams dotLayoutParams = new LinearLayout.LayoutParams(
                        dotSize,
                        dotSize);
                dotPointImageView = new ImageView(getContext());
                dotLayout.addView(dotPointImageView, dotLayoutParams);
                dotPointImageView.setImageDrawable(dotPointerDrawable);

                // 设置未选中状态的点
                LinearLayout.LayoutParams dotNormalLayoutParams = new LinearLayout.LayoutParams(
                        dotSize,
                        dotSize);
                ImageView dotImageView = new ImageView(getContext());
                dotNormalLayout.addView(dotImageView, dotNormalLayoutParams);
                dotImageView.setImageDrawable(dotNormalDrawable);
            } else {
                LinearLayout.LayoutParams dotNormalLayoutParams = new LinearLayout.LayoutParams(
                        dotSize,
                        dotSize);
                // Every dot after the first gets dotSpace on its left, so n dots have n - 1 gaps.
                dotNormalLayoutParams.leftMargin = dotSpace;
                ImageView dotImageView = new ImageView(getContext());
                dotNormalLayout.addView(dotImageView, dotNormalLayoutParams);
                dotImageView.setImageDrawable(dotNormalDrawable);
            }
        }
        // 重新设置dotLayout的宽度
        ViewGroup.LayoutParams dotLayoutParams = dotLayout.getLayoutParams();
        // Example: three entries, dotSize 18 px and dotSpace 10 give 3 * 18 + 2 * 10 = 74 px, the
        // exact span of the dot row.
        dotLayoutParams.width = bannerList.size() * dotSize + (bannerList.size() - 1) * dotSpace;
        dotLayout.setLayoutParams(dotLayoutParams);

        // 刷新
        adapter.notifyDataSetChanged();
        // An immediate message advances the pager one page right away, and the resulting page
        // change restarts the timed cycle through onPageSelected.
        handler.sendEmptyMessage(MESSAGE_WHAT_NEXT);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 移动座标
        if (dotPointImageView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dotPointImageView.getLayoutParams();
            // The virtual position wraps by remainder to a dot index; the pointer moves one dot
            // width plus dotSpace per page, interpolated by positionOffset. Example: 3 entries,
            // width 18, dotSpace 10, position 4, offset 0.5 give realIndex 1 and a margin of 28 +
            // 14 = 42.
            int realIndex = position % bannerList.size();
            int itemOffset = dotPointImageView.getWidth() + dotSpace;
            layoutParams.leftMargin = (int) (realIndex * itemOffset + positionOffset * itemOffset);
            dotPointImageView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // 重新调用 发送消息事件
        handler.removeMessages(MESSAGE_WHAT_NEXT);
        // Removing the pending advances first means the next automatic move comes a full spaceTime
        // after the latest page change, however it happened.
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_NEXT, spaceTime);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // nothing to do
    }

    /**
     * <p>轮播图条目点击事件的接口</p>
     */
    public interface OnBannerItemClickListener {
        /**
         * <p>当轮播图条目点击</p>
         */
        void onBannerItemClick(BannerEntity clickBannerImageEntity);
    }

    /**
     * <p>适配器</p>
     */
    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // An empty list reports no pages; otherwise Integer.MAX_VALUE virtual pages make
            // paging effectively endless, with positions mapped back by remainder.
            if (bannerList.isEmpty()) {
                return 0;
            } else {
                return Integer.MAX_VALUE;
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is its CardView itself, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // 设置卡片
            CardView cardView = new CardView(getContext());
            // Elevation 0 draws no shadow, leaving only the rounded clipping of cornerRadius.
            cardView.setCardElevation(0f);
            cardView.setRadius(cornerRadius);

            // 设置ImageView
            ImageView imageView = new ImageView(getContext());
            ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();

            // add
            FrameLayout.LayoutParams lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            cardView.addView(imageView, lp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Example: with 3 entries, virtual position 7 shows entry 1.
            final BannerEntity indexEntity = bannerList.get(position % bannerList.size());
            final String imageUrl = indexEntity.imageUrl();
            // Debug mode loads the entry's drawable resource id; otherwise it loads imageUrl().
            Glide.with(container.getContext())
                    .load(isDebug ? indexEntity.resUrl() : imageUrl)
                    .into(imageView);
            container.addView(cardView, layoutParams);

            // 设置点击事件
            cardView.setOnClickListener(view -> {
                // 如果实现了监听器 则回调接口
                if (onBannerItemClickListener != null) {
                    // The entry captured for this page is passed, so a click reports the banner on
                    // that card rather than the pager's current item.
                    onBannerItemClickListener.onBannerItemClick(indexEntity);
                }
            });

            return cardView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and recreate every live page, so
            // new data replaces cached cards.
            return POSITION_NONE;
        }
    }

    /**
     * <p>用于实现轮播逻辑的Handler</p>
     */
    private static class BannerHandler extends Handler {
        /* ViewPager 这里使用弱引用方式保存 防止内存泄漏 */
        WeakReference<ViewPager> pagerReference;

        /**
         * <p>构造方法</p>
         */
        BannerHandler(ViewPager viewPager) {
            // A weak reference lets the pager be collected while messages are still queued;
            // handleMessage then does nothing.
            this.pagerReference = new WeakReference<>(viewPager);
        }

        /**
         * <p>重写handleMessage方法</p>
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // 自动移动逻辑
            if (msg.what == MESSAGE_WHAT_NEXT) {
                ViewPager viewPager = pagerReference.get();
                if (viewPager != null) {
                    // Adds one to the virtual index with smooth scrolling; the resulting
                    // onPageSelected queues the next message, which keeps the cycle going.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                }
            }
        }
    }

    /**
     * <p>轮播图数据实体类接口</p>
     */
    public interface BannerEntity {
        /**
         * <p>返回轮播图中的图片地址</p>
         */
        String imageUrl();

        /**
         * <p>返回轮播图中点击之后的地址</p>
         */
        String clickUrl();

        /**
         * <p>返回Debug模式的时候使用的资源图片</p>
         */
        int resUrl();
    }

    /**
     * <p>调试时使用的数据实体</p>
     */
    public static class SimpleBannerEntity implements BannerEntity {
        /* 图片地址 */
        String imageUrl;
        /* 本地图片地址 */
        int resUrl;

        /**
         * Debug entry with only a drawable resource id; imageUrl() returns null for it.
         */
        public SimpleBannerEntity(int resUrl) {
            this.resUrl = resUrl;
        }

        /**
         * Entry with only an image address; resUrl() stays 0.
         */
        public SimpleBannerEntity(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public int resUrl() {
            return resUrl;
        }

        @Override
        public String imageUrl() {
            return imageUrl;
        }

        @Override
        public String clickUrl() {
            return null;
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public BannerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Requires at least one entry, since a remainder by zero throws ArithmeticException.
     */
    public BannerEntity getCurrent(){
        int current = viewPager.getCurrentItem();
        // 页码是无限循环的 需要取余得到真实下标
        return bannerList.get(current % bannerList.size());
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }
}
