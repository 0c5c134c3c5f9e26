/*
 * Lists houses that match a search keyword plus optional filters, in a pull-to-refresh list that
 * asks for ten items per page. The keyword and every filter choice live in fields. Drop-down menu
 * callbacks, the "more" screen result and the keyboard search action each update those fields and
 * call autoRefresh. The refresh lands in onRefresh, which resets the page to 1 and goes through
 * onLoadmore, so both paths share one request route: make sure a city id is known, then let
 * getSearchData copy all fields into requestParameter and pass it to the presenter. The presenter
 * answers through setFilterData, setSearchList and searchError.
 */
package com.evdevex.ershoufang.home.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.BaseCategoryBean;
import com.evdevex.ershoufang.bean.CityBean;
import com.evdevex.ershoufang.bean.FilterCategory;
import com.evdevex.ershoufang.bean.FilterCity;
import com.evdevex.ershoufang.bean.FilterMetro;
import com.evdevex.ershoufang.bean.FilterPrice;
import com.evdevex.ershoufang.bean.FilterResult;
import com.evdevex.ershoufang.bean.FilterSize;
import com.evdevex.ershoufang.bean.HouseInfo;
import com.evdevex.ershoufang.bean.SonBean;
import com.evdevex.ershoufang.databinding.ActivityHouseSearchBinding;
import com.evdevex.ershoufang.home.adapter.HouseAdapter;
import com.evdevex.ershoufang.home.adapter.HouseSearchDropMenuAdapter;
import com.evdevex.ershoufang.home.inter.AcreageDoneListener;
import com.evdevex.ershoufang.home.inter.AreaDoneListener;
import com.evdevex.ershoufang.home.inter.PriceDoneListener;
import com.evdevex.ershoufang.home.inter.SortDoneListener;
import com.evdevex.ershoufang.home.presenter.HouseSearchPresenter;
import com.evdevex.ershoufang.util.KeybordS;
import com.evdevex.ershoufang.util.LocationCacheUtils;
import com.evdevex.ershoufang.widget.dropmenu.DropDownMenu;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索 结果列表 界面
 */
public class HouseSearchActivity extends BaseActivity<HouseSearchPresenter, HouseSearchPresenter.HouseSearchView> implements
        View.OnClickListener,
        AreaDoneListener,
        AcreageDoneListener,
        PriceDoneListener,
        SortDoneListener,
        HouseSearchPresenter.HouseSearchView, OnRefreshLoadmoreListener {

    private ActivityHouseSearchBinding binding;
    private HouseAdapter houseAdapter;
    /**
     * Backing list handed to HouseAdapter in onCreate. Page results are applied through
     * houseAdapter.setData, not by editing this field.
     */
    private List<HouseInfo> houseList = new ArrayList<>();
    private HouseSearchDropMenuAdapter houseSearchDropMenuAdapter;

    // 固定的 请求信息
    private String key;
    /**
     * Filled from the cached location city. It stays null until that lookup answers, and
     * onLoadmore runs the lookup again while it is still null.
     */
    private String cityId;
    /**
     * Next page to request. onLoadmore sends the current value and then increments it, so after a
     * refresh page 1 is sent and the field becomes 2; the next load-more sends 2 and leaves 3.
     */
    private int page = 1;
    // 更多 项中需要用到的 筛选实体类
    private FilterCategory filterCategory;
    // 排序选项位置，-1 表示未选择
    private int sortPosition = -1;

    /**
     * 页面跳转
     *
     * @param key     传入的 搜索关键字
     */
    public static void startGo(Context context, String key) {
        Intent intent = new Intent(context, HouseSearchActivity.class);
        intent.putExtra(SEARCH_KEY, key);
        context.startActivity(intent);
    }

    @Override
    public HouseSearchPresenter createPresenter() {
        return new HouseSearchPresenter();
    }

    // 请求参数
    private Map<String, Object> requestParameter = new HashMap<>();

    /**
     * 往请求参数中 添加项
     *
     * @param value 参数值，为 null 或空字符串时从请求参数中移除
     */
    public void setRequestItem(String key, Object value) {
        // Null removes the key. A string counts as absent when it is empty, so clearing a filter
        // removes the value left over from the previous request. Values of any other type, such as
        // the page number, are always stored.
        if (value == null) {
            requestParameter.remove(key);
            return;
        }
        if (value instanceof String) {
            String stringValue = (String) value;
            if (TextUtils.isEmpty(stringValue)) {
                requestParameter.remove(key);
            } else {
                requestParameter.put(key, value);
            }
        } else {
            requestParameter.put(key, value);
        }
    }

    public static final String SEARCH_KEY = "search_key";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_search);
        binding.ivReturnBack.setOnClickListener(this);
        binding.fabGotomap.setOnClickListener(this);
        binding.rvContentList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContentList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.rvContentList.setAdapter(houseAdapter = new HouseAdapter(this, houseList));

        houseSearchDropMenuAdapter = new HouseSearchDropMenuAdapter(this);
        houseSearchDropMenuAdapter.setAreaDoneListener(this);
        houseSearchDropMenuAdapter.setAcreageDoneListener(this);
        houseSearchDropMenuAdapter.setPriceDoneListener(this);
        houseSearchDropMenuAdapter.setSortDoneListener(this);
        binding.dropDownMenu.setOnTabClickListener(new DropDownMenu.OnTabClickListener() {
            @Override
            public void tabClickListener(int i) {
                // Tab 3 is the "more" tab. It opens a separate screen instead of a drop-down list,
                // and the choice comes back in onActivityResult.
                if (i == 3) {
                    DropMenuMoreActivity.startGo(HouseSearchActivity.this, filterCategory);
                }
            }
        });

        key = getIntent().getStringExtra(SEARCH_KEY);
        binding.etSearch.setText(key);
        // Puts the cursor after the prefilled keyword. This reads key.length(), so the SEARCH_KEY
        // extra must hold a string.
        binding.etSearch.setSelection(key.length());

        // This lookup loads the filter menu data for the city. The list request does its own
        // lookup in onLoadmore if cityId is still null when it runs.
        LocationCacheUtils.getLocationCity(this, this, new LocationCacheUtils.GetLocationCityListener() {
            @Override
            public void getLocationCity(CityBean cityBean) {
                cityId = cityBean.getId();
                mPresenter.getFilterData(cityId);
            }
        });
        // 开始 刷新
        binding.srlRefreshLayout.setOnRefreshLoadmoreListener(this);
        // Starts the first list request. Every later filter change uses the same autoRefresh
        // route, which ends in onRefresh.
        binding.srlRefreshLayout.autoRefresh();
        // 软键盘 搜索 监听
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyboard is closed for any editor action, but only the search action starts
                // a request.
                KeybordS.closeKeybord(textView, HouseSearchActivity.this);
                // 再次获取 搜索文本框内容 然后 进行请求
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Rereads the box so the search uses exactly what is typed.
                    key = binding.etSearch.getText().toString();
                    binding.srlRefreshLayout.autoRefresh();
                }
                return false;
            }
        });

        // Keeps key equal to the box contents after every edit, so refreshes started by filters or
        // paging also use the latest text.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 保存 用户输入的关键字
                key = editable.toString();
            }
        });
        houseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<HouseInfo>() {
            @Override
            public void onItemClick(int position, HouseInfo houseInfo) {
                HouseInfoActivity.startGo(HouseSearchActivity.this, houseInfo.getId());
            }
        });
    }

    /**
     * 整理好 请求参数后 请求数据
     */
    private void getSearchData(String cityId, int page) {
        // Every request rewrites every key, so the map always matches the current fields; unset
        // filters are removed by setRequestItem. The page size is fixed at 10.
        setRequestItem("cityid", cityId);
        setRequestItem("page", page);
        setRequestItem("pagesize", 10);

        setRequestItem("key", key);
        setRequestItem("area", area);
        setRequestItem("street", street);
        setRequestItem("metroid1", metroid1);
        setRequestItem("metroid2", metroid2);
        setRequestItem("minprice", minprice);
        setRequestItem("maxprice", maxprice);
        setRequestItem("minsize", minsize);
        setRequestItem("maxsize", maxsize);

        setRequestItem("direction", direction);
        setRequestItem("floor", floor);
        setRequestItem("decoration", decoration);
        setRequestItem("property", property);
        setRequestItem("production", production);

        // Turns the sort menu position into the sort code sent in the request; for example,
        // position 2 gives "priceasc". With -1 (nothing chosen), sort stays null and the key is
        // removed. A position outside 0..5 keeps the previous code.
        if (sortPosition == 0) {
            sort = "default";
        } else if (sortPosition == 1) {
            sort = "new";
        } else if (sortPosition == 2) {
            sort = "priceasc";
        } else if (sortPosition == 3) {
            sort = "pricedesc";
        } else if (sortPosition == 4) {
            sort = "acreageasc";
        } else if (sortPosition == 5) {
            sort = "acreagedesc";
        }
        setRequestItem("sort", sort);

        mPresenter.getSearchList(requestParameter, page);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return_back:
                finish();
                break;
            case R.id.fab_gotomap:


                MapFindHouseActivity.startGo(this);

                break;
        }
    }

    @Override
    public void setFilterData(FilterResult data) {
        // Null data leaves the drop-down menu without an adapter, because setMenuAdapter is only
        // reached below.
        if (data == null)
            return;
        houseSearchDropMenuAdapter.setCity(data.getCity());
        houseSearchDropMenuAdapter.setMetro(data.getMetro());
        houseSearchDropMenuAdapter.setPrice(data.getPrice());
        houseSearchDropMenuAdapter.setSize(data.getSize());

        // 取出 dropmenu 更多选项项需要用到的 实体类
        filterCategory = data.getCategory();

        // The adapter is attached only after the city, metro, price and size data have been filled
        // in.
        binding.dropDownMenu.setMenuAdapter(houseSearchDropMenuAdapter);
    }

    @Override
    public void filterError() {

    }

    @Override
    public void setSearchList(List<HouseInfo> data, int currentPage) {
        dismissView();
        // The flag is true only for page 1, which is the page a refresh requests; later pages come
        // from load-more.
        houseAdapter.setData(currentPage == 1, data);
        // The "nothing found" toast appears only for the first page, and it is checked against the
        // adapter's data after the update.
        if(currentPage == 1 && houseAdapter.getData().size() == 0){
            toast("未找到相关数据");
        }
    }

    /**
     * 请求数据 失败
     */
    @Override
    public void searchError() {
        // The failed page was already counted, so step back and request it again next time.
        page--;
        dismissView();
    }

    private void dismissView() {
        // Both are finished because the same callbacks serve refresh and load-more, and this class
        // does not track which one is running.
        binding.srlRefreshLayout.finishLoadmore();
        binding.srlRefreshLayout.finishRefresh();
    }

    // 区域
    private String area;
    /**
     * areaDone resets all four location fields before setting any, so only the ids from the latest
     * choice are sent.
     */
    private String street;
    private String metroid1;
    private String metroid2;

    @Override
    public void areaDone(Object tabEntity, Object subEntity) {

        // After the menu closes, the area and metro fields are cleared together. An area choice
        // and a metro choice therefore replace each other in the next request.
        binding.dropDownMenu.close();

        area = null;
        street = null;
        metroid1 = null;
        metroid2 = null;
        String title = "";

        // A district sets area. A street inside it also sets street, and the street's title is
        // used. For example, picking a district and one of its streets sends both ids and labels
        // the tab with the street name.
        if (tabEntity instanceof FilterCity) {
            FilterCity filterCity = (FilterCity) tabEntity;
            area = filterCity.getId();
            title = filterCity.getTitle();
            if (subEntity != null && subEntity instanceof FilterCity.CitySon) {
                FilterCity.CitySon citySon = (FilterCity.CitySon) subEntity;
                street = citySon.getId();
                title = citySon.getTitle();
            }
        }

        if (tabEntity instanceof FilterMetro) {
            FilterMetro filterMetro = (FilterMetro) tabEntity;
            metroid1 = filterMetro.getId();
            title = filterMetro.getName();
            if (subEntity != null && subEntity instanceof FilterMetro.MetroSon) {
                FilterMetro.MetroSon metroSon = (FilterMetro.MetroSon) subEntity;
                metroid2 = metroSon.getId();
                title = metroSon.getName();
            }
        }

        // The first tab's label changes only when a title was found; otherwise it keeps its old
        // text.
        if (!TextUtils.isEmpty(title)) {
            binding.dropDownMenu.setPositionIndicatorText(0, title);
        }
        // Always refreshes, even when the same area is chosen again.
        binding.srlRefreshLayout.autoRefresh();
    }

    // 价格
    private String minprice;
    private String maxprice;

    @Override
    public void priceDone(List<FilterPrice> prices) {
        binding.dropDownMenu.close();

        // The old bounds are kept to decide whether a new request is needed. Only the first entry
        // of the list is used, and an empty list keeps the current bounds.
        String temp_minprice = minprice;
        String temp_maxprice = maxprice;
        if (prices.size() > 0) {
            minprice = prices.get(0).getMinprice();
            maxprice = prices.get(0).getMaxprice();
        }
        // No refresh happens when both old bounds were set and equal the new ones, or when all old
        // and new bounds are null. For example, choosing "100" to "200" again does nothing, while
        // any different range refreshes.
        if (temp_minprice != null && temp_minprice.equals(minprice)
                && temp_maxprice != null && temp_maxprice.equals(maxprice)) {

        } else {
            if (temp_minprice == null && minprice == null && temp_maxprice == null && maxprice == null) {

            } else {
                binding.srlRefreshLayout.autoRefresh();
            }
        }
    }

    // 面积
    private String minsize;
    private String maxsize;

    @Override
    public void acreageDone(List<FilterSize> sizes) {
        binding.dropDownMenu.close();

        // Same rules as priceDone, applied to the size range: only the first entry counts, an
        // empty list keeps the current bounds, and an unchanged or entirely empty range does not
        // refresh.
        String temp_minsize = minsize;
        String temp_maxsize = maxsize;
        if (sizes.size() > 0) {
            minsize = sizes.get(0).getMinsize();
            maxsize = sizes.get(0).getMaxsize();
        }
        if ((temp_minsize != null && temp_minsize.equals(minsize))
                && (temp_maxsize != null && temp_maxsize.equals(maxsize))) {
        } else {
            if (temp_minsize == null && minsize == null && temp_maxsize == null && maxsize == null) {

            } else {
                binding.srlRefreshLayout.autoRefresh();
            }
        }
    }

    private String sort;

    @Override
    public void sortDone(int position) {
        binding.dropDownMenu.close();
        // Stored as a position; getSearchData turns it into the sort code when the request is
        // built.
        sortPosition = position;
        binding.srlRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadmore(final RefreshLayout refreshLayout) {
        // Without a city, the request waits for the location lookup. page++ then runs inside the
        // callback, so the page advances only when a request is actually sent.
        if (cityId == null) {
            LocationCacheUtils.getLocationCity(this, this, new LocationCacheUtils.GetLocationCityListener() {
                @Override
                public void getLocationCity(CityBean cityBean) {
                    cityId = cityBean.getId();
                    getSearchData(cityId, page++);
                }
            });
        } else {
            getSearchData(cityId, page++);
        }


    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 and reusing onLoadmore makes a refresh request page 1 through the same
        // city check and parameter building.
        page = 1;
        onLoadmore(refreshLayout);
    }

    // 更多数据的 变量
    // 房屋属性
    private String property;
    // 装修
    private String decoration;
    // 朝向
    private String direction;
    // 制高
    private String production;
    // 楼层
    private String floor;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MORE_DATA_RESULT marks a confirmed choice from the "more" screen. The returned category
        // replaces filterCategory, so reopening the screen shows the last choice.
        if (resultCode == DropMenuMoreActivity.MORE_DATA_RESULT) {
            // A result without data leaves the current filters as they were.
            if (data != null) {
                filterCategory = (FilterCategory) data.getSerializableExtra("result");
                // 数据在 此处需要做转换
                property = getKeyVlaue(filterCategory.getProperty());
                // Like property above, each field becomes the comma-joined ids of the checked
                // options, or null when none is checked, so the key is left out of the next
                // request.
                decoration = getKeyVlaue(filterCategory.getDecoration());
                direction = getKeyVlaue(filterCategory.getDirection());
                production = getKeyVlaue(filterCategory.getProduction());
                // 进行请求
                binding.srlRefreshLayout.autoRefresh();
            }
        }
    }

    /**
     * 根据类别搜索数据 拼接 key
     */
    private String getKeyVlaue(BaseCategoryBean categoryBean) {
        // Collects the ids of checked sub-options in list order. For example, checked ids 3 and 7
        // build "3,", then "3,7,", and "3,7" once the trailing comma is removed. A null or empty
        // list, or one with nothing checked, returns null, which setRequestItem treats as removal.
        List<SonBean> sonBeans = categoryBean.getSon();
        StringBuilder stringBuilder = new StringBuilder();
        int size = sonBeans == null ? 0 : sonBeans.size();
        for (int i = 0; i < size; i++) {
            if (sonBeans.get(i).getChecked()) {
                stringBuilder.append(sonBeans.get(i).getId());
                stringBuilder.append(",");
            }
        }
        if (stringBuilder.toString().endsWith(",")) {
            stringBuilder.deleteCharAt(stringBuilder.toString().length() - 1);
        }
        return TextUtils.isEmpty(stringBuilder.toString()) ? null : stringBuilder.toString();
    }
}
