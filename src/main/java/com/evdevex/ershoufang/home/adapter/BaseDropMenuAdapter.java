/*
 * Builds the drop-down filter panels of a listing screen and turns the user's choices into calls
 * on four listener interfaces. There are panels for price, acreage and sort, and an area panel
 * with district and metro tabs. Callers first supply the option lists, the custom price bounds and
 * the listeners through the setters. A subclass implementing MenuAdapter then calls the protected
 * init methods from its view factory. Each init method reads those fields at the moment it runs,
 * so data set later does not reach a panel already built.
 */
package com.evdevex.ershoufang.home.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.TabEntity;
import com.evdevex.ershoufang.bean.FilterCity;
import com.evdevex.ershoufang.bean.FilterMetro;
import com.evdevex.ershoufang.bean.FilterPrice;
import com.evdevex.ershoufang.bean.FilterSize;
import com.evdevex.ershoufang.bean.LabItem;
import com.evdevex.ershoufang.home.inter.AcreageDoneListener;
import com.evdevex.ershoufang.home.inter.AreaDoneListener;
import com.evdevex.ershoufang.home.inter.PriceDoneListener;
import com.evdevex.ershoufang.home.inter.SortDoneListener;
import com.evdevex.ershoufang.util.DividerGridItemDecoration;
import com.evdevex.ershoufang.widget.dropmenu.DoubleListView;
import com.evdevex.ershoufang.widget.dropmenu.FilterCheckedTextView;
import com.evdevex.ershoufang.widget.dropmenu.MenuAdapter;
import com.evdevex.ershoufang.widget.dropmenu.SimpleTextAdapter;
import com.evdevex.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseDropMenuAdapter implements MenuAdapter {
    /**
     * Holds the two lists of the area panel. Child 0 is the district list and child 1 is the metro
     * list, in the order initAreaMenu adds them. The tab listener switches between them through
     * this field.
     */
    private FrameLayout frameLayout;
    protected Context context;
    private List<FilterCity> city;
    private List<FilterMetro> metro;
    private List<FilterPrice> price;
    private List<FilterSize> size;

    /**
     * Each listener is optional. A panel whose listener is null still reacts to taps but reports
     * nothing.
     */
    private AreaDoneListener areaDoneListener;
    private PriceDoneListener priceDoneListener;
    private SortDoneListener sortDoneListener;
    private AcreageDoneListener acreageDoneListener;


    /**
     * 自定义区间搜索，最小值
     */
    private String userDefinedMinPrice = null;
    /**
     * 自定义区间搜索，最大值
     */
    private String userDefinedMaxPrice = null;

    /**
     * The custom bounds only prefill the price inputs when both min and max are non-null at the
     * time initPriceMenu runs.
     */
    public void setUserDefinedMinPrice(String userDefinedMinPrice) {
        this.userDefinedMinPrice = userDefinedMinPrice;
    }

    public void setUserDefinedMaxPrice(String userDefinedMaxPrice) {
        this.userDefinedMaxPrice = userDefinedMaxPrice;
    }

    /**
     * The context is used to inflate every panel and to read string arrays, strings and drawables.
     */
    public BaseDropMenuAdapter(Context context) {
        this.context = context;
    }

    /**
     * Inserts an entry titled "不限" at index 0 of the caller's own list, so the list is changed in
     * place and each call on the same list adds another such entry. A null list is stored
     * unchanged.
     */
    public void setCity(List<FilterCity> city) {
        if (city != null) {
            FilterCity filterCity = new FilterCity();
            filterCity.setTitle("不限");
            city.add(0, filterCity);
        }
        this.city = city;
    }

    /**
     * Works like setCity for metro lines, but sets the name field of the leading "不限" entry
     * instead of a title.
     */
    public void setMetro(List<FilterMetro> metro) {
        if (metro != null) {
            FilterMetro filterMetro = new FilterMetro();
            filterMetro.setName("不限");
            metro.add(0, filterMetro);
        }
        this.metro = metro;
    }

    /**
     * Unlike the city and metro lists, the price and size lists are stored without any added
     * leading entry.
     */
    public void setPrice(List<FilterPrice> price) {
        this.price = price;
    }

    public void setSize(List<FilterSize> size) {
        this.size = size;
    }

    public void setAcreageDoneListener(AcreageDoneListener acreageDoneListener) {
        this.acreageDoneListener = acreageDoneListener;
    }

    public void setAreaDoneListener(AreaDoneListener areaDoneListener) {
        this.areaDoneListener = areaDoneListener;
    }

    public void setPriceDoneListener(PriceDoneListener priceDoneListener) {
        this.priceDoneListener = priceDoneListener;
    }

    public void setSortDoneListener(SortDoneListener sortDoneListener) {
        this.sortDoneListener = sortDoneListener;
    }

    /**
     * Rebuilt on each initAcreageMenu call. The grid adapter flips isCheck on these same LabItem
     * objects, which the confirm button later reads.
     */
    private List<LabItem<FilterSize>> acreageLabList;

    /**
     * 加载面积菜单
     */
    protected View initAcreageMenu() {
        // Builds a four-column grid of acreage options, each wrapping its FilterSize with the name
        // and the initial check flag.
        View rootView = LayoutInflater.from(context).inflate(R.layout.drop_menu_acreage, null);
        RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_acreage);
        rvList.setLayoutManager(new GridLayoutManager(context, 4));
        rvList.addItemDecoration(new DividerGridItemDecoration(ContextCompat.getDrawable(context, R.drawable.drop_menu_gride_devider)));
        // Passing true selects single-choice mode, so checking one cell clears the check flag of
        // every other cell in acreageLabList.
        DropMemuMoreItemAdapter adapter = new DropMemuMoreItemAdapter(context, true);
        rvList.setAdapter(adapter);
        acreageLabList = new ArrayList<>();
        // A null size list gives an empty grid rather than an error.
        for (int i = 0; i < (size == null ? 0 : size.size()); i++) {
            acreageLabList.add(new LabItem<>(size.get(i), size.get(i).getName(), size.get(i).isCheck()));
        }
        adapter.addData(acreageLabList);
        // On confirm, the checked FilterSize objects are collected in list order and passed on.
        // With nothing checked, the listener gets an empty list; with no listener set, the tap
        // does nothing.
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (acreageDoneListener != null) {
                    List<FilterSize> acreages=new ArrayList<>();
                    for (int i = 0; i < acreageLabList.size(); i++) {
                        if (acreageLabList.get(i).isCheck()){
                            acreages.add(acreageLabList.get(i).getCustomObeject());
                        }
                    }
                    acreageDoneListener.acreageDone(acreages);
                }
            }
        });
        return rootView;
    }

    /**
     * Shared in the same way as acreageLabList: the grid adapter writes check flags into these
     * items, and the confirm handler reads them.
     */
    private List<LabItem<FilterPrice>> priceLabList;

    /**
     * Combines a single-choice grid of preset price ranges with two free-entry fields; a typed
     * range takes precedence over the grid choice.
     */
    protected View initPriceMenu() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.drop_menu_price, null);
        EditText etMin = (EditText) rootView.findViewById(R.id.et_minprice);
        EditText etMax = (EditText) rootView.findViewById(R.id.et_maxprice);
        if ((userDefinedMinPrice != null) && (userDefinedMaxPrice != null)) {
            etMin.setText(userDefinedMinPrice);
            etMax.setText(userDefinedMaxPrice);
        }
        RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_price);
        rvList.setLayoutManager(new GridLayoutManager(context, 4));
        rvList.addItemDecoration(new DividerGridItemDecoration(ContextCompat.getDrawable(context, R.drawable.drop_menu_gride_devider)));
        DropMemuMoreItemAdapter adapter = new DropMemuMoreItemAdapter(context, true);
        rvList.setAdapter(adapter);
        priceLabList = new ArrayList<>();
        for (int i = 0; i < (price == null ? 0 : price.size()); i++) {
            priceLabList.add(new LabItem<>(price.get(i), price.get(i).getName(), price.get(i).isCheck()));
        }
        adapter.addData(priceLabList);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String min = etMin.getText().toString();
                String max = etMax.getText().toString();
                // A blank field counts as 0, so leaving both blank means no custom range is used.
                min = TextUtils.isEmpty(min) ? "0" : min;
                max = TextUtils.isEmpty(max) ? "0" : max;
                int minPrice = Integer.parseInt(min);
                int maxPrice = Integer.parseInt(max);
                // A reversed range shows a toast and returns before any callback. For example, min
                // 100 with max left blank becomes 100 and 0 and is rejected.
                if (minPrice > maxPrice) {
                    ToastUtil.show(context, context.getString(R.string.price_range_error));
                    return;
                }
                List<FilterPrice> prices=new ArrayList<>();
                for (int i = 0; i < priceLabList.size(); i++) {
                    if (priceLabList.get(i).isCheck()){
                        prices.add(priceLabList.get(i).getCustomObeject());
                    }
                }
                // Any nonzero bound replaces the grid choice with one FilterPrice built from the
                // typed values. For min blank and max 300, its arguments are "0-300", "0" and
                // "300".
                if (minPrice != 0 || maxPrice != 0) {
                    prices.clear();
                    prices.add(new FilterPrice(minPrice + "-" + maxPrice, "" + minPrice, "" + maxPrice));
                }
                if (priceDoneListener != null) {
                    priceDoneListener.priceDone(prices);
                }
            }
        });
        return rootView;
    }

    /**
     * Shows the dropmenu_sort strings centred and without background in a single-choice list. The
     * tapped row's index goes to sortDone, so the listener must map indices in the order of that
     * string array.
     */
    protected View initSortMenu() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.drop_menu_sort, null);
        ListView lvList = (ListView) rootView.findViewById(R.id.lv_sort);
        lvList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        List<String> sort = Arrays.asList(context.getResources().getStringArray(R.array.dropmenu_sort));
        lvList.setAdapter(new SimpleTextAdapter<String>(sort, context) {
            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setGravity(Gravity.CENTER);
                checkedTextView.setBackground(null);
            }

            @Override
            public String provideText(String string) {
                return string;
            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                if (sortDoneListener != null) {
                    sortDoneListener.sortDone(pos);
                }
            }
        });
        return rootView;
    }

    /**
     * Builds a tab bar from the dropmenu_area titles over a frame holding the district and metro
     * lists. Tab 0 shows the district list, and any other tab shows the metro list.
     */
    protected View initAreaMenu() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.drop_menu_area, null);
        CommonTabLayout tabLayout = rootView.findViewById(R.id.ctab_tabs);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        String[] mTitles = context.getResources().getStringArray(R.array.dropmenu_area);
        for (String mTitle : mTitles) {
            tabEntities.add(new TabEntity(mTitle, 0, 0));
        }
        tabLayout.setTabData(tabEntities);
        // The listener is attached before frameLayout is assigned. It only runs on a later tab
        // tap, by which time the field is set.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                frameLayout.getChildAt(0).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                frameLayout.getChildAt(1).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        frameLayout = rootView.findViewById(R.id.fl_area);
        // setAreaData must run before setSubwayData so that the district list becomes child 0 and
        // the metro list child 1, matching the indices the tab listener uses.
        setAreaData(frameLayout);
        setSubwayData(frameLayout);
        // Shows the district list first and hides the metro list.
        frameLayout.getChildAt(0).setVisibility(View.VISIBLE);
        frameLayout.getChildAt(1).setVisibility(View.GONE);
        return rootView;
    }

    /**
     * 区设置
     */
    protected void setAreaData(FrameLayout contentView) {
        // The left column lists FilterCity entries and the right column lists their CitySon
        // children. Both adapters start with null data and receive their lists through setLeftList
        // and setRightList below.
        DoubleListView<FilterCity, FilterCity.CitySon> doubleListView = new DoubleListView<>(context);
        doubleListView.leftAdapter(new SimpleTextAdapter<FilterCity>(null, context) {
            @Override
            public String provideText(FilterCity city) {
                return city.getTitle();
            }
        }).rightAdapter(new SimpleTextAdapter<FilterCity.CitySon>(null, context) {
            @Override
            public String provideText(FilterCity.CitySon string) {
                return string.getTitle();
            }
        }).onLeftItemClickListener((item, pos) -> {
            List<FilterCity.CitySon> children = item.getSon();
            if (children == null || children.isEmpty()) {
                if (areaDoneListener != null) {
                    areaDoneListener.areaDone(item, null);
                }
            }
            return children;
        }).onRightItemClickListener((item, pos) -> {
            if (areaDoneListener != null) {
                areaDoneListener.areaDone(item, pos);
            }
        });
        doubleListView.setLeftList(city, -1);
        // The right column starts with no list until a left item is tapped.
        doubleListView.setRightList(null, -1);
        contentView.addView(doubleListView);
    }

    /**
     * 地铁设置
     */
    private void setSubwayData(FrameLayout contentView) {
        // Mirrors setAreaData for FilterMetro entries and their MetroSon children. It reports
        // through the same areaDoneListener, which therefore receives both FilterCity and
        // FilterMetro items.
        DoubleListView<FilterMetro, FilterMetro.MetroSon> doubleListView = new DoubleListView<>(context);
        doubleListView.leftAdapter(new SimpleTextAdapter<FilterMetro>(null, context) {
            @Override
            public String provideText(FilterMetro cityItem) {
                return cityItem.getName();
            }
        }).rightAdapter(new SimpleTextAdapter<FilterMetro.MetroSon>(null, context) {
            @Override
            public String provideText(FilterMetro.MetroSon string) {
                return string.getName();
            }
        }).onLeftItemClickListener((item, pos) -> {
            List<FilterMetro.MetroSon> children = item.getSon();
            if (children == null || children.isEmpty()) {
                if (areaDoneListener != null) {
                    areaDoneListener.areaDone(item, null);
                }
            }
            return children;
        }).onRightItemClickListener((item, pos) -> {
            if (areaDoneListener != null) {
                areaDoneListener.areaDone(item, pos);
            }
        });
        doubleListView.setLeftList(metro, -1);
        doubleListView.setRightList(null, -1);
        contentView.addView(doubleListView);
    }
}
