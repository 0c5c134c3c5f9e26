/*
 * Shows a paged list of second-hand houses in one village, with a drop-down menu for price, size
 * and further category filters. startGo packs a parameter map and a title into the Intent.
 * onCreate copies the map's filter values into fields, asks the presenter for filter options for
 * the located city, and auto-refreshes. Each refresh or load-more builds a query from those fields
 * through getVillageHouseParameters, and the presenter answers through setHouseList,
 * setHouseListError and setFilterData. Price, size and more-filter changes rewrite the fields and
 * trigger another auto-refresh, which restarts from page 1.
 */
package com.evdevex.ershoufang.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.base.BaseActivity;
import com.evdevex.ershoufang.bean.BaseCategoryBean;
import com.evdevex.ershoufang.bean.CityBean;
import com.evdevex.ershoufang.bean.FilterCategory;
import com.evdevex.ershoufang.bean.FilterPrice;
import com.evdevex.ershoufang.bean.FilterResult;
import com.evdevex.ershoufang.bean.FilterSize;
import com.evdevex.ershoufang.bean.HouseInfo;
import com.evdevex.ershoufang.bean.SonBean;
import com.evdevex.ershoufang.bean.VillageHouseInfo;
import com.evdevex.ershoufang.databinding.ActivityHouseEstateBinding;
import com.evdevex.ershoufang.home.adapter.HouseAdapter;
import com.evdevex.ershoufang.home.adapter.HouseEstateMenuAdapter;
import com.evdevex.ershoufang.home.inter.AcreageDoneListener;
import com.evdevex.ershoufang.home.inter.PriceDoneListener;
import com.evdevex.ershoufang.home.presenter.VillageHousePresenter;
import com.evdevex.ershoufang.util.LocationCacheUtils;
import com.evdevex.ershoufang.widget.dropmenu.DropDownMenu;
import com.evdevex.library.adapter.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 小区二手房列表
 */
public class VillageHouseActivity extends BaseActivity<VillageHousePresenter, VillageHousePresenter.VillageHouseView> implements
        AcreageDoneListener,
        PriceDoneListener,
        VillageHousePresenter.VillageHouseView,
        OnRefreshLoadmoreListener {


    ActivityHouseEstateBinding binding;
    private HouseEstateMenuAdapter houseEstateMenuAdapter;
    private HouseAdapter houseAdapter;
    private List<HouseInfo> houseList = new ArrayList<>();//存放二手房数据
    /**
     * Next page number to request. onLoadmore sends the current value and then increments it, so
     * right after a refresh it holds 2.
     */
    private int page = 1;
    private String villageid;//小区id
    private String minprice;//最小价
    private String maxprice;//最大价
    private String minsize;//最小面积
    private String maxsize;//最大面积
    private String direction;//朝向
    private String decoration;//装修
    private String property;//房屋类型
    private String production;  //建造年代
    /**
     * The launch map. Besides being parsed in onCreate, it is only checked for null in onLoadmore,
     * so without it no house query is ever sent.
     */
    private HashMap<String, Object> parameters;
    private String cityid;//城市id
    /**
     * Category options from the last filter result or from the more-filter screen. It is still
     * null if the tab is clicked before setFilterData has run.
     */
    private FilterCategory filterCategory;

    /**
     * Filled from the first response that carries a value, so later pages do not overwrite the
     * header.
     */
    private String villageName;//小区名称
    private String villagePrice;//小区价格

    @Override
    public VillageHousePresenter createPresenter() {
        return new VillageHousePresenter();
    }

    /**
     * @param pramas   参数{villageid=,小区id;cityid=城市id}
     * @param title    标题
     */
    public static void startGo(Activity activity, HashMap<String, Object> pramas, String title) {
        // The map travels as a Serializable extra, so its values must be serializable. The filter
        // keys read in onCreate must map to String values, or the casts there throw
        // ClassCastException.
        Intent intent = new Intent(activity, VillageHouseActivity.class);
        intent.putExtra("key", pramas);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_estate);

        String inputTitle = getIntent().getStringExtra("title");
        setTitle(inputTitle);
        binding.rvHouseList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHouseList.setFocusable(false);
        binding.rvHouseList.setNestedScrollingEnabled(false);
        binding.rvHouseList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));//添加一个item的分割线
        houseAdapter = new HouseAdapter(this, houseList);
        binding.rvHouseList.setAdapter(houseAdapter);

        houseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<HouseInfo>() {
            @Override
            public void onItemClick(int position, HouseInfo item) {
//                房屋 信息
                HouseInfoActivity.startGo(VillageHouseActivity.this, item.getId());
            }
        });


        houseEstateMenuAdapter = new HouseEstateMenuAdapter(this);
        houseEstateMenuAdapter.setAcreageDoneListener(this);
        houseEstateMenuAdapter.setPriceDoneListener(this);
        // Only tab 2 opens the separate more-filter screen, with the current categories.
        // onActivityResult applies a MORE_DATA_RESULT from it.
        binding.dropDownMenu.setOnTabClickListener(new DropDownMenu.OnTabClickListener() {
            @Override
            public void tabClickListener(int position) {
                if (position == 2) {
                    DropMenuMoreActivity.startGo(VillageHouseActivity.this, filterCategory);
                }
            }
        });
        //获取传入的小区id及筛选参数
        Serializable getKey = getIntent().getSerializableExtra("key");
        // Keys not listed below are ignored. A missing key leaves its field null, which keeps that
        // filter out of the query later.
        if (getKey != null) {
            parameters = (HashMap<String, Object>) getKey;
            Set<Map.Entry<String, Object>> entrys = parameters.entrySet();
            for (Map.Entry<String, Object> s : entrys) {
                String keys = s.getKey();
                if ("villageid".equals(keys)) {
                    villageid = (String) s.getValue();
                } else if ("minprice".equals(keys)) {
                    minprice = (String) s.getValue();
                } else if ("maxprice".equals(keys)) {
                    maxprice = (String) s.getValue();
                } else if ("minsize".equals(keys)) {
                    minsize = (String) s.getValue();
                } else if ("maxsize".equals(keys)) {
                    maxsize = (String) s.getValue();
                } else if ("direction".equals(keys)) {
                    direction = (String) s.getValue();
                } else if ("decoration".equals(keys)) {
                    decoration = (String) s.getValue();
                } else if ("property".equals(keys)) {
                    property = (String) s.getValue();
                } else if ("production".equals(keys)) {
                    production = (String) s.getValue();
                } else if ("cityid".equals(keys)) {
                    cityid = (String) s.getValue();
                }
            }
        }

        // Filter options are fetched for the located city, which may be null when no city is
        // known. The house query instead uses cityid from the launch map.
        LocationCacheUtils.getLocationCity(this, this, new LocationCacheUtils.GetLocationCityListener() {
            @Override
            public void getLocationCity(CityBean cityBean) {
                //获取城市
                String cityId = cityBean != null ? cityBean.getId() : null;
                mPresenter.getFilterData(cityId);
            }
        });
        binding.srlRefreshLayout.setOnRefreshLoadmoreListener(this);
        // autoRefresh ends in onRefresh, which requests page 1, so this is the first house query.
        binding.srlRefreshLayout.autoRefresh();

    }

    //    默认数据 价格
    @Override
    public void priceDone(List<FilterPrice> filterPriceList) {
        // Takes the bounds from the first entry; an empty list keeps the old bounds. It refreshes
        // only if a value changed and not all four values are null. Example: old 100/200 and new
        // 100/200 gives no refresh. Old null/null and new null/null gives none either. Old
        // null/null and new 100/200 refreshes.
        binding.dropDownMenu.close();
        String minpriceTemp = minprice;
        String maxpriceTemp = maxprice;
        if (filterPriceList.size() > 0) {
            minprice = filterPriceList.get(0).getMinprice();
            maxprice = filterPriceList.get(0).getMaxprice();
        }
        // 价格有变化且不全为空时才刷新
        if ((minpriceTemp == null || !minpriceTemp.equals(minprice) || maxpriceTemp == null || !maxpriceTemp.equals(maxprice))
                && (minpriceTemp != null || minprice != null || maxpriceTemp != null || maxprice != null)) {
            binding.srlRefreshLayout.autoRefresh();
        }
    }

    //    默认数据 大小
    @Override
    public void acreageDone(List<FilterSize> filterSizeList) {
        // Same rule as priceDone, applied to the size range. Only the first entry is used, and an
        // unchanged or all-null range does not refresh.
        binding.dropDownMenu.close();
        String minsizeTemp = minsize;
        String maxsizeTemp = maxsize;
        if (filterSizeList.size() > 0) {
            minsize = filterSizeList.get(0).getMinsize();
            maxsize = filterSizeList.get(0).getMaxsize();
        }

        // 面积有变化且不全为空时才刷新
        if ((minsizeTemp == null || !minsizeTemp.equals(minsize) || maxsizeTemp == null || !maxsizeTemp.equals(maxsize))
                && (minsizeTemp != null || minsize != null || maxsizeTemp != null || maxsize != null)) {
            binding.srlRefreshLayout.autoRefresh();
        }
    }

    /**
     * Finishes both refresh indicators for any reply. The header values are taken only while still
     * empty. The list flag is true only for page 1, telling the adapter whether this is the first
     * page of a new query.
     */
    @Override
    public void setHouseList(VillageHouseInfo villageHouseInfo, int p) {
        dismissView();
        if (TextUtils.isEmpty(villageName)) {
            villageName = villageHouseInfo.getVillage_name();
            binding.tvVillageName.setText(villageName);
        }
        if (TextUtils.isEmpty(villagePrice)) {
            villagePrice = villageHouseInfo.getVillage_price();
            binding.tvVillageLevelPrice.setText(villagePrice + getResources().getString(R.string.price_unit));
        }
        houseAdapter.setData(p == 1, villageHouseInfo.getList());
    }

    /**
     * Undoes the increment from onLoadmore, so the next load-more asks for the failed page again.
     * Example: loading page 2 leaves the field at 3, and the error sets it back to 2. After a
     * failed refresh the field drops from 2 to 1.
     */
    @Override
    public void setHouseListError(String eMessage) {
        dismissView();
        if (page > 1) {
            page--;
        }
    }

    /**
     * Stops both the refresh and the load-more indicator, because the same reply callbacks serve
     * both kinds of request.
     */
    public void dismissView() {
        binding.srlRefreshLayout.finishRefresh();
        binding.srlRefreshLayout.finishLoadmore();
    }

    /**
     * 设置价格  面积   更多
     */
    @Override
    public void setFilterData(FilterResult filterResult) {
        // Marks each price option whose min and max equal the current bounds. If both bounds are
        // set but no option matches, they go to the menu as custom values instead. Size options
        // are marked the same way, without a custom fallback, and then the four category lists.
        // The menu adapter is attached last so it sees the checked flags. A null result changes
        // nothing.
        if (filterResult != null) {
            //价格
            List<FilterPrice> filterPriceList = filterResult.getPrice();
            boolean isShowCheckPrice = false;
            for (int i = 0; i < filterPriceList.size(); i++) {
                if (minprice != null && minprice.equals(filterPriceList.get(i).getMinprice()) &&
                        maxprice != null && maxprice.equals(filterPriceList.get(i).getMaxprice())) {
                    filterPriceList.get(i).setCheck(true);
                    isShowCheckPrice = true;
                }
            }

            //自定义  参数
            if (minprice != null && maxprice != null && !isShowCheckPrice) {
                houseEstateMenuAdapter.setUserDefinedMinPrice(minprice);
                houseEstateMenuAdapter.setUserDefinedMaxPrice(maxprice);
            }

            houseEstateMenuAdapter.setPrice(filterResult.getPrice());
//            面积
            List<FilterSize> filterSizeList = filterResult.getSize();
            for (int i = 0; i < filterSizeList.size(); i++) {
                if (minsize != null && minsize.equals(filterSizeList.get(i).getMinsize()) &&
                        maxsize != null && maxsize.equals(filterSizeList.get(i).getMaxsize())) {
                    filterSizeList.get(i).setCheck(true);
                }
            }
            houseEstateMenuAdapter.setSize(filterResult.getSize());
            filterCategory = filterResult.getCategory();

//            更多
            if (filterCategory != null) {
                setFilterCategoryData(production, filterCategory.getProduction().getSon());
                setFilterCategoryData(direction, filterCategory.getDirection().getSon());
                setFilterCategoryData(decoration, filterCategory.getDecoration().getSon());
                setFilterCategoryData(property, filterCategory.getProperty().getSon());
            }
            binding.dropDownMenu.setMenuAdapter(houseEstateMenuAdapter);
        }

    }

    /**
     * 将逗号分隔的已选值在列表中标记为选中
     */
    public void setFilterCategoryData(String keyValue, List<SonBean> categoryBeanList) {
        // keyValue is a comma-separated id list such as "3,5", and each son whose id is 3 or 5
        // gets checked. A null keyValue or null list marks nothing. Items are only set, never
        // cleared.
        if (keyValue == null) {
            return;
        }

        for (int i = 0; i < (categoryBeanList == null ? 0 : categoryBeanList.size()); i++) {
            String[] strings = keyValue.split(",");
            for (int j = 0; j < strings.length; j++) {
                // Matching is by id, the same form getKeyVlaue builds values from.
                if (strings[j].equals(String.valueOf(categoryBeanList.get(i).getId()))) {
                    categoryBeanList.get(i).setChecked(true);
                }
            }

        }
    }

    //    组装查询参数,只加入非空的筛选条件
    private void getVillageHouseParameters(int page) {
        // Page and a pagesize of 10 are always sent, and the other values only when non-null. The
        // production filter goes out under the key years.
        HashMap<String, Object> parameterss = new HashMap<>();
        setVillageParameter(parameterss, "cityid", cityid);
        setVillageParameter(parameterss, "page", page);
        setVillageParameter(parameterss, "pagesize", 10);
        setVillageParameter(parameterss, "villageid", villageid);
        setVillageParameter(parameterss, "minprice", minprice);
        setVillageParameter(parameterss, "maxprice", maxprice);
        setVillageParameter(parameterss, "minsize", minsize);
        setVillageParameter(parameterss, "maxsize", maxsize);
        setVillageParameter(parameterss, "direction", direction);
        setVillageParameter(parameterss, "decoration", decoration);
        setVillageParameter(parameterss, "property", property);
        setVillageParameter(parameterss, "years", production);
        mPresenter.getVillageHouseData(parameterss, page);

    }

    /**
     * 值不为空时才放入参数
     */
    public void setVillageParameter(HashMap<String, Object> parameterss, String k, Object v) {
        if (v != null) {
            parameterss.put(k, v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MORE_DATA_RESULT carries the edited category from the more-filter screen. It replaces all
        // four category filters and reloads from page 1.
        if (resultCode == DropMenuMoreActivity.MORE_DATA_RESULT && data != null) {
            filterCategory = (FilterCategory) data.getSerializableExtra("result");
            property = getKeyVlaue(filterCategory.getProperty());
            decoration = getKeyVlaue(filterCategory.getDecoration());
            direction = getKeyVlaue(filterCategory.getDirection());
            production = getKeyVlaue(filterCategory.getProduction());
            binding.srlRefreshLayout.autoRefresh();
        }
    }

    /**
     * Joins the ids of checked sons with commas and drops the trailing comma, so checked ids 2 and
     * 7 give "2,7". With nothing checked or no sons it returns null, which leaves that filter out
     * of the query.
     */
    private String getKeyVlaue(BaseCategoryBean categoryBean) {
        List<SonBean> sonBeen = categoryBean.getSon();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < (sonBeen == null ? 0 : sonBeen.size()); i++) {
            if (sonBeen.get(i).getChecked()) {
                stringBuilder.append(sonBeen.get(i).getId()).append(",");
            }
        }
        if (stringBuilder.toString().endsWith(",")) {
            stringBuilder.deleteCharAt(stringBuilder.toString().length() - 1);
        }
        return TextUtils.isEmpty(stringBuilder.toString()) ? null : stringBuilder.toString();
    }

    /**
     * Without a launch map nothing is requested and the indicator is not finished here. Otherwise
     * the request uses the current page and the field moves on to the next one.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if (parameters == null) return;
        getVillageHouseParameters(page++);
    }

    /**
     * Resetting to 1 makes onLoadmore request page 1, which setHouseList treats as a new first
     * page.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        onLoadmore(refreshlayout);
    }
}
