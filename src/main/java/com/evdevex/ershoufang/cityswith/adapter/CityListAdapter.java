/*
 * Fills a RecyclerView from one flat city list, where each city's section decides how its row is
 * built. Rows in the location, recent and hot sections become a nested three-column grid. The
 * location grid shows that row's own city, while the recent and hot grids show the separate lists
 * passed to the constructor. Every other row is a single text view. Taps in either kind of row
 * reach pick, which forwards the position and city to the InnerListener's dismiss.
 * setLayoutManager must be called before scrollToSection can move the list.
 */
package com.evdevex.ershoufang.cityswith.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.bean.CityBean;
import com.evdevex.ershoufang.cityswith.inter.InnerListener;

import java.util.Collections;
import java.util.List;

/**
 * The city list: the location city, then the recent and hot cities each as a grid under one row,
 * then every city in its own row. A row's kind follows its city's section.
 */
public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types come from the section text in getItemViewType; the four values only need to
     * differ from one another.
     */
    private static final int VIEW_TYPE_LOCATION = 10;
    private static final int VIEW_TYPE_RECENT = 11;
    private static final int VIEW_TYPE_HOT = 12;
    private static final int VIEW_TYPE_DEFAULT = 13;
    /**
     * Column count of every nested grid.
     */
    private static final int GRID_SPAN_COUNT = 3;

    private Context mContext;
    private List<CityBean> mData;
    private List<CityBean> mHotData;
    private List<CityBean> mRecentData;
    private InnerListener mInnerListener;
    /**
     * Used only by scrollToSection; while it is null, scrolling does nothing.
     */
    private LinearLayoutManager mLayoutManager;

    public CityListAdapter(Context context, List<CityBean> data, List<CityBean> hotData, List<CityBean> recentData) {
        this.mContext = context;
        this.mData = data;
        this.mHotData = hotData;
        this.mRecentData = recentData;
    }

    public void setInnerListener(InnerListener listener) {
        this.mInnerListener = listener;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        this.mLayoutManager = manager;
    }

    /**
     * Replaces only the outer list; the hot and recent grids keep the lists given to the
     * constructor, so a new list with hot or recent rows still shows the old grids.
     */
    public void updateData(List<CityBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Scrolls the first row whose section starts with index to the top.
     */
    public void scrollToSection(String index) {
        // Nothing happens when the list or the layout manager is missing, or when no section
        // matches.
        if (mData == null || mLayoutManager == null) return;
        for (int i = 0; i < mData.size(); i++) {
            // A prefix match lets short index entries find longer titles: index "热门" matches the
            // section "热门城市", and "A" finds the first section that begins with A. The first match
            // wins, and an offset of 0 puts that row at the top.
            if (mData.get(i).getSection().startsWith(index)) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Exact section titles pick the three grid types; any other section, letters included,
        // gives a plain row. Every row whose section equals "最近访问" or "热门城市" gets its own grid
        // showing the whole list.
        String section = mData.get(position).getSection();
        if ("定位城市".equals(section)) return VIEW_TYPE_LOCATION;
        if ("最近访问".equals(section)) return VIEW_TYPE_RECENT;
        if ("热门城市".equals(section)) return VIEW_TYPE_HOT;
        return VIEW_TYPE_DEFAULT;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Only the plain type gets a text row; the three grid types share one layout, so a holder
        // built for one grid kind can be rebound as another.
        if (viewType == VIEW_TYPE_DEFAULT) {
            return new DefaultViewHolder(inflater.inflate(R.layout.cp_list_item_default_layout, parent, false));
        }
        RecyclerView grid = (RecyclerView) inflater.inflate(R.layout.cp_list_item_grid_layout, parent, false);
        // Each grid gets its own GridLayoutManager, because a layout manager can serve only one
        // RecyclerView.
        grid.setLayoutManager(new GridLayoutManager(mContext, GRID_SPAN_COUNT));
        // The inner grid takes no part in nested scrolling, so drags over it scroll the outer
        // list.
        grid.setNestedScrollingEnabled(false);
        return new GridViewHolder(grid);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CityBean city = mData.get(position);
        switch (getItemViewType(position)) {
            // A one-item list holding the row's own city. A new GridAdapter is set on every bind,
            // so the grid is rebuilt each time the row is bound.
            case VIEW_TYPE_LOCATION:
                ((GridViewHolder) holder).grid.setAdapter(new GridAdapter(Collections.singletonList(city)));
                break;
            // The recent and hot grids ignore the row's city and show the whole list from the
            // constructor; a null list gives an empty grid.
            case VIEW_TYPE_RECENT:
                ((GridViewHolder) holder).grid.setAdapter(new GridAdapter(mRecentData));
                break;
            case VIEW_TYPE_HOT:
                ((GridViewHolder) holder).grid.setAdapter(new GridAdapter(mHotData));
                break;
            default:
                // The cast holds because onCreateViewHolder builds a DefaultViewHolder for exactly
                // this type.
                DefaultViewHolder defaultHolder = (DefaultViewHolder) holder;
                defaultHolder.name.setText(city.getTitle());
                defaultHolder.name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at tap time rather than captured at bind, so
                        // the reported position follows later moves. It is NO_POSITION (-1) if the
                        // row is being removed. The city, by contrast, is the one captured at
                        // bind.
                        pick(defaultHolder.getAdapterPosition(), city);
                    }
                });
                break;
        }
    }

    /**
     * Taps are dropped when no listener is set.
     */
    private void pick(int position, CityBean city) {
        if (mInnerListener != null) {
            mInnerListener.dismiss(position, city);
        }
    }

    /**
     * Adapter for one nested grid; it uses the outer context and reports taps through the outer
     * pick.
     */
    private class GridAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
        private List<CityBean> cities;

        GridAdapter(List<CityBean> cities) {
            this.cities = cities;
        }

        @NonNull
        @Override
        public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DefaultViewHolder(LayoutInflater.from(mContext).inflate(R.layout.cp_grid_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final DefaultViewHolder holder, int position) {
            final CityBean city = cities.get(position);
            holder.name.setText(city.getTitle());
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This position is inside the grid, not the outer list: tapping the second hot
                    // city reports 1 with that city. Only the city identifies the choice across
                    // grids.
                    pick(holder.getAdapterPosition(), city);
                }
            });
        }

        @Override
        public int getItemCount() {
            return cities == null ? 0 : cities.size();
        }
    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        DefaultViewHolder(View itemView) {
            super(itemView);
            // The cast requires each item layout's root to be a TextView; any other root throws
            // ClassCastException.
            name = (TextView) itemView;
        }
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        RecyclerView grid;

        GridViewHolder(RecyclerView itemView) {
            super(itemView);
            // For grid rows the item view itself is the RecyclerView, as cast in
            // onCreateViewHolder.
            grid = itemView;
        }
    }
}
