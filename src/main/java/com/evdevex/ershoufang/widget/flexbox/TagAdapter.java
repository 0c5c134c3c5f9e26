/*
 * Holds the source list and its own copy of the selected items, and renders them into a bound
 * TagFlowLayout. bindView, called from TagFlowLayout.setAdapter, stores the layout and builds the
 * tags. notifyDataSetChanged rebuilds them all and does nothing before binding. Subclasses decide
 * what counts as a null item, when a tag view matches an item, and how each tag view is built, so
 * selection is matched through checkIsItemSame, not equals.
 */
package com.evdevex.ershoufang.widget.flexbox;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.ershoufang.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a TagFlowLayout with one tag view per source item. A click on a tag selects or unselects
 * it, and the subscribe listener then gets every selected item, the latest pick first.
 */
public abstract class TagAdapter<V extends BaseTagView<T>, T> {

    private Context context;
    private List<T> source;
    /**
     * This is a copy of the caller's list, so changes here leave it alone; the newest pick sits at
     * index 0.
     */
    private List<T> selected = new ArrayList<>();
    private TagFlowLayout rootView;
    private OnFlexboxSubscribeListener<T> onSubscribeListener;

    protected int itemDefaultDrawable = R.drawable.tag_normal;
    protected int itemSelectDrawable = R.drawable.tag_selected;
    protected int itemDefaultTextColor;
    protected int itemSelectTextColor;

    public TagAdapter(Context context, List<T> source, List<T> selected) {
        this.context = context;
        this.source = source;
        if (selected != null) {
            this.selected.addAll(selected);
        }
        itemDefaultTextColor = ContextCompat.getColor(context, R.color.color666);
        itemSelectTextColor = ContextCompat.getColor(context, R.color.white);
    }

    public Context getContext() {
        return context;
    }

    /**
     * This only stores the list; call notifyDataSetChanged to redraw.
     */
    public void setSource(List<T> source) {
        this.source = source;
    }

    public void setOnSubscribeListener(OnFlexboxSubscribeListener<T> onSubscribeListener) {
        this.onSubscribeListener = onSubscribeListener;
    }

    void bindView(TagFlowLayout rootView) {
        this.rootView = rootView;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tags from the source; items still selected show selected.
     */
    @SuppressWarnings("unchecked")
    public void notifyDataSetChanged() {
        if (rootView == null) {
            return;
        }
        rootView.removeAllViews();
        // 8 dp converted to pixels, for example 16 px at density 2.0.
        int margin = (int) (8 * context.getResources().getDisplayMetrics().density);
        // A null source draws no tags.
        for (int i = 0; i < (source == null ? 0 : source.size()); i++) {
            T item = source.get(i);
            // Items the subclass calls null are skipped and get no tag.
            if (checkIsItemNull(item)) {
                continue;
            }
            // The cast assumes that addTag returns the adapter's view type V.
            final V tagView = (V) addTag(item);
            tagView.setItemSelected(indexOfSelected(tagView) != -1);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(tagView);
                }
            });
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only right and bottom margins are set, spacing each tag from the next tag and the
            // next line.
            params.setMargins(0, 0, margin, margin);
            rootView.addView(tagView, params);
        }
    }

    private void onTagClick(V tagView) {
        int index = indexOfSelected(tagView);
        if (index != -1) {
            // Unselecting removes the matched entry at its index; selecting inserts at the front,
            // so picking A then B reports [B, A].
            selected.remove(index);
            tagView.setItemSelected(false);
        } else {
            selected.add(0, tagView.getItem());
            tagView.setItemSelected(true);
        }
        if (onSubscribeListener != null) {
            // The listener gets a copy, so changing it leaves the adapter's selection alone.
            onSubscribeListener.onSubscribe(new ArrayList<>(selected));
        }
    }

    private int indexOfSelected(V tagView) {
        for (int i = 0; i < selected.size(); i++) {
            if (checkIsItemSame(tagView, selected.get(i))) {
                return i;
            }
        }
        return -1;
    }

    protected abstract boolean checkIsItemNull(T item);

    protected abstract boolean checkIsItemSame(V itemTagView, T item);

    protected abstract BaseTagView<T> addTag(T item);
}
