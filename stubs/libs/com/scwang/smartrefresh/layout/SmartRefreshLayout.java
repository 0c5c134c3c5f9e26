// Replacement of SmartRefreshLayout 1.0.x: a layout around one content view. Pulling the content
// down past its top refreshes, pulling it up past its bottom (or, with auto load-more, scrolling
// it to its end) loads more; autoRefresh() starts a refresh from code. The header and footer come
// from the default creators unless the layout holds its own.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Nothing here is animated: the header and footer appear and vanish at once and the content jumps,
 * where the library slides them open and closed.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private View mContent;
    private int[] mPrimaryColors;
    private boolean mEnableHeaderTranslationContent = true;
    private boolean mEnableLoadmore;
    private boolean mEnableAutoLoadmore = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mRefreshing;
    private boolean mLoading;

    private final int mTouchSlop;
    private final int mTriggerDistance;
    private float mDownY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, 0 otherwise. */
    private int mDragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpParts();
    }

    private void setUpParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                if (mHeader == null) mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                if (mFooter == null) mFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
                if (mContent instanceof RecyclerView) {
                    ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView view, int dx, int dy) {
                            if (dy > 0) onContentScrolledDown();
                        }
                    });
                } else {
                    mContent.setOnScrollChangeListener(new OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            if (scrollY > oldScrollY) onContentScrolledDown();
                        }
                    });
                }
            }
        }
        if (mHeader == null) {
            mHeader = sHeaderCreater != null ? sHeaderCreater.createRefreshHeader(getContext(), this)
                    : new MaterialHeader(getContext());
            addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        if (mFooter == null) {
            mFooter = sFooterCreater != null ? sFooterCreater.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext());
            addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (mPrimaryColors != null) {
            mHeader.setPrimaryColors(mPrimaryColors);
            mFooter.setPrimaryColors(mPrimaryColors);
        }
        updateParts();
    }

    private void onContentScrolledDown() {
        if (mEnableAutoLoadmore && !mContent.canScrollVertically(1)) startLoadmore();
    }

    private void updateParts() {
        if (mHeader != null) mHeader.onActive(mRefreshing);
        if (mFooter != null) mFooter.onActive(mLoading);
        if (mContent == null) return;
        if (mRefreshing && mEnableHeaderTranslationContent) {
            mContent.setTranslationY(mHeader.getView().getHeight());
        } else if (mLoading) {
            // No footer counterpart of the header translation setting exists in this stub: while
            // loading, the content always moves up by the footer's height.
            mContent.setTranslationY(-mFooter.getView().getHeight());
        } else {
            mContent.setTranslationY(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateParts();
    }

    @Override
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        updateParts();
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        mPrimaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            mPrimaryColors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        if (mHeader != null) mHeader.setPrimaryColors(mPrimaryColors);
        if (mFooter != null) mFooter.setPrimaryColors(mPrimaryColors);
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadmore(boolean enabled) {
        mEnableAutoLoadmore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        mEnableLoadmore = mEnableLoadmore || listener != null;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadmoreListener(listener);
    }

    /** Starts a refresh (on the next turn of the looper); false while refreshing or loading. */
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) return false;
        mRefreshing = true;
        updateParts();
        // The listener runs on the next looper turn with no header-opening animation, unlike the
        // library, which animates the header open first.
        post(new Runnable() {
            @Override
            public void run() {
                // a finishRefresh that comes before this turn (an answer to another request) doesn't cancel it
                mRefreshing = true;
                updateParts();
                if (mRefreshListener != null) mRefreshListener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // Hides the header at once; the library plays a closing animation first.
        mRefreshing = false;
        updateParts();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        // Likewise ends at once, with no footer closing animation as in the library.
        mLoading = false;
        updateParts();
        return this;
    }

    private void startRefresh() {
        if (mRefreshing || mLoading) return;
        mRefreshing = true;
        updateParts();
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        if (!mEnableLoadmore || mRefreshing || mLoading) return;
        mLoading = true;
        updateParts();
        if (mLoadmoreListener != null) mLoadmoreListener.onLoadmore(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragDirection = dragDirection(ev.getY() - mDownY);
                return mDragDirection != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) mDragDirection = dragDirection(dy);
                // The content follows half the finger's travel but the header and footer stay
                // hidden until release, while the library reveals them as the pull goes on.
                if (mContent != null && mDragDirection != 0) mContent.setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragDirection > 0 && dy >= mTriggerDistance) startRefresh();
                else if (mDragDirection < 0 && -dy >= mTriggerDistance) startLoadmore();
                mDragDirection = 0;
                updateParts();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                updateParts();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private int dragDirection(float dy) {
        if (mRefreshing || mLoading || mContent == null) return 0;
        if (dy > mTouchSlop && !mContent.canScrollVertically(-1)) return 1;
        if (dy < -mTouchSlop && mEnableLoadmore && !mContent.canScrollVertically(1)) return -1;
        return 0;
    }
}
