/*
 * Shows a Baidu map of houses for sale around the located city and reloads the house markers
 * whenever the visible area or a filter changes. The city lookup supplies the city id and a
 * centre; it starts filter loading through the presenter and the first map positioning. Each
 * finished map move classifies the zoom as city, area or street level and calls getMaphouseData.
 * That method builds requestParameter from the visible bounds and the filter fields; the presenter
 * answers in setMapHouseinfo, which redraws markers whose look depends on the level. Drop-down
 * choices and the result of the "more" screen update the filter fields and then either recentre
 * the map or refetch directly.
 */
package com.evdevex.ershoufang.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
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
import com.evdevex.ershoufang.bean.MapHouse;
import com.evdevex.ershoufang.bean.SonBean;
import com.evdevex.ershoufang.bean.VillageHouseInfo;
import com.evdevex.ershoufang.home.adapter.MapFindDropMenuAdapter;
import com.evdevex.ershoufang.home.fragment.MapBottomSheetDialogFragment;
import com.evdevex.ershoufang.home.inter.AcreageDoneListener;
import com.evdevex.ershoufang.home.inter.AreaDoneListener;
import com.evdevex.ershoufang.home.inter.PriceDoneListener;
import com.evdevex.ershoufang.home.presenter.MapFindHousePresenter;
import com.evdevex.ershoufang.util.KeybordS;
import com.evdevex.ershoufang.util.LocationCacheUtils;
import com.evdevex.ershoufang.widget.dropmenu.DropDownMenu;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapFindHouseActivity extends BaseActivity<MapFindHousePresenter, MapFindHousePresenter.MapFindHouseView>
        implements View.OnClickListener, BaiduMap.OnMapLoadedCallback, AreaDoneListener, PriceDoneListener,
        AcreageDoneListener, MapFindHousePresenter.MapFindHouseView, BaiduMap.OnMapStatusChangeListener {
    /**
     * Zoom above 13 counts as area level and zoom above 16 as street level;
     * onMapStatusChangeFinish applies these thresholds.
     */
    private static final float ZOOM_AREA = 13;
    private static final float ZOOM_STREET = 16;
    /**
     * These values are sent as the "type" parameter and also decide the marker layout and whether
     * marker taps do anything.
     */
    private static final String TYPE_AREA="area";
    private static final String TYPE_CITY="city";
    private static final String TYPE_STREET="street";
    private DropDownMenu dropDownMenu;
    private MapView bmapView;
    //搜索框
    private EditText searchEditText;
    BaiduMap mBaiduMap;
    private MapFindDropMenuAdapter mapFindDropMenuAdapter;
    /**
     * Reused across requests; setRequestItem removes keys whose value is null or empty, so a
     * cleared filter does not linger from an earlier request.
     */
    private Map<String, Object> requestParameter = new HashMap<>();
    private String cityId;
    private double max_lat;
    /**
     * Last centre the map was moved to; areaDone compares it with the new centre to decide between
     * recentring and a direct request.
     */
    private double frontLat;
    private double frontLon;
    private double max_lng;
    private double min_lat;
    private double min_lng;
    private String area;
    private String street;
    private String metroid1;
    private String metroid2;
    private String production;
    private String key;
    /**
     * Price and size bounds are kept as the strings taken from the chosen filter; null means no
     * bound.
     */
    private String minprice, maxprice;
    private String minsize, maxsize;
    private String decoration;
    private String property;
    private String direction;
    /**
     * Target map centre; it is 0.0 until the location lookup or a filter supplies coordinates.
     */
    private double mCurrentLat;
    private double mCurrentLon;
    private FilterCategory filterCategory;
    private String type=TYPE_CITY;
    /**
     * Id of the village whose marker was tapped last; it is null when the marker carries no house.
     */
    private String villageid;

    public static void startGo(Context context) {
        Intent intent = new Intent(context, MapFindHouseActivity.class);
        context.startActivity(intent);
    }


    @Override
    public MapFindHousePresenter createPresenter() {
        return new MapFindHousePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_find_house);
        initCustomView();
        initMapView();
        LocationCacheUtils.getLocationCity(this, this, new LocationCacheUtils.GetLocationCityListener() {
            @Override
            public void getLocationCity(CityBean cityBean) {
                // With no city found, cityId stays null and the filters are not loaded, but the
                // map is still positioned at the current centre.
                if (cityBean != null) {
                    cityId = cityBean.getId();
                    mPresenter.getFilterData(cityBean.getId());

                    mCurrentLat = Double.valueOf(cityBean.getLat());
                    mCurrentLon = Double.valueOf(cityBean.getLng());
                    frontLat=mCurrentLat;
                    frontLon=mCurrentLon;
                }
                startShowMap();
            }
        });
    }

    private void startShowMap() {
        LatLng cenpt =new LatLng(mCurrentLat,mCurrentLon);
        //定义地图状态
        MapStatus.Builder builder=new MapStatus.Builder();
        // The city level shows the whole city, two levels below the area threshold, as the area
        // level is two above it.
        float zoom=MapFindHouseActivity.ZOOM_AREA-2;
        //设置缩放级别，比例尺
        if(TYPE_AREA.equals(type)){
            // Area level gives zoom 15, which is above 13 but not above 16, so
            // onMapStatusChangeFinish classifies it back as area; city level gives 11, which is
            // classified as city.
            zoom=MapFindHouseActivity.ZOOM_AREA+2;
        }else if(TYPE_STREET.equals(type)){
            // 16.01 is just above ZOOM_STREET, because the later check uses a strict greater-than;
            // exactly 16 would be classified as area.
            zoom=MapFindHouseActivity.ZOOM_STREET+0.01f;
        }
        builder.target(cenpt).zoom(zoom);
        //给地图设置状态
        // The change reaches onMapStatusChangeFinish, which asks for the houses of the bounds shown.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    private void initCustomView() {
        dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        bmapView = (MapView) findViewById(R.id.bmapView);
        findViewById(R.id.iv_return_back).setOnClickListener(this);

        mapFindDropMenuAdapter = new MapFindDropMenuAdapter(this);
        mapFindDropMenuAdapter.setAreaDoneListener(this);
        mapFindDropMenuAdapter.setPriceDoneListener(this);
        mapFindDropMenuAdapter.setAcreageDoneListener(this);
        dropDownMenu.setOnTabClickListener(new DropDownMenu.OnTabClickListener() {
            @Override
            public void tabClickListener(int index) {
                // Tab index 3 opens the separate "more" filter screen with the current category;
                // its choice comes back in onActivityResult.
                if (index == 3) {
                    DropMenuMoreActivity.startGo(MapFindHouseActivity.this, filterCategory);
                }
            }
        });
        searchEditText = (EditText) findViewById(R.id.et_search);
        //搜索框键盘响应
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {      //输入框回车事件
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is closed for any editor action, not only for search.
                KeybordS.closeKeybord(v, MapFindHouseActivity.this);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box yields an empty key, which setRequestItem removes, so searching
                    // with blank text clears the keyword filter.
                    key = searchEditText.getText().toString();
                    getMaphouseData();
                }
                return false;
            }
        });
    }

    private void initMapView() {
        mBaiduMap = bmapView.getMap();
        mBaiduMap.setOnMapStatusChangeListener(this);

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Marker taps only open the sheet at street level; the "house" entry of the bundle
                // is set for each marker in addMarkers.
                if(TYPE_STREET.equals(type)){
                    Bundle bundle = marker.getExtraInfo();
                    MapHouse mapHouse = (MapHouse) bundle.getSerializable("house");
                    villageid = mapHouse==null?null:mapHouse.getId();
                    MapBottomSheetDialogFragment.newInstance(getVillageHouseParameters()).show(getSupportFragmentManager(),"bottom");
                }
                return false;
            }
        });
    }
    /**
     * Builds a fresh map for the bottom sheet with the city, the tapped village and the price,
     * size and "more" filters; the bounds, keyword and area or metro filters are not included.
     */
    private HashMap<String, Object> getVillageHouseParameters(){
        HashMap<String, Object> parameters = new HashMap<>();
        setVillageParameter(parameters,"cityid",cityId);
        setVillageParameter(parameters,"villageid",villageid);
        setVillageParameter(parameters,"minprice",minprice);
        setVillageParameter(parameters,"maxprice",maxprice);
        setVillageParameter(parameters,"minsize",minsize);
        setVillageParameter(parameters,"maxsize",maxsize);
        setVillageParameter(parameters,"direction",direction);
        setVillageParameter(parameters,"decoration",decoration);
        setVillageParameter(parameters,"property",property);
        setVillageParameter(parameters,"production",production);
        return parameters;
    }
    /**
     * Skips null values only; unlike setRequestItem, it keeps empty strings.
     */
    public void setVillageParameter(HashMap<String, Object> parameters,String key , Object vlaue){
        if(vlaue!=null){
            parameters.put(key,vlaue);
        }
    }

    /**
     * Reads the bounds from the map's current status, so a call from onMapStatusChangeFinish
     * covers exactly what is on screen. Every filter key is set or removed on each call, so the
     * map always mirrors the current fields.
     */
    private void getMaphouseData() {
        LatLngBounds bounds = mBaiduMap.getMapStatus().bound;
        max_lat = bounds.northeast.latitude;
        max_lng = bounds.northeast.longitude;
        min_lat = bounds.southwest.latitude;
        min_lng = bounds.southwest.longitude;
        setRequestItem("cityid", cityId);
        setRequestItem("type", type);
        setRequestItem("max_lat", max_lat);
        setRequestItem("min_lat", min_lat);
        setRequestItem("max_lng", max_lng);
        setRequestItem("min_lng", min_lng);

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
        setRequestItem("decoration", decoration);
        setRequestItem("property", property);
        setRequestItem("production", production);
        mPresenter.getMapHouseInfo(requestParameter);
    }

    /**
     * A null value or an empty string removes the key, and any other value is stored. For example,
     * setRequestItem("key", "") drops "key", while a Double bound is put as is.
     */
    public void setRequestItem(String key, Object o) {
        if (o == null) {
            requestParameter.remove(key);
        } else if (o instanceof String && TextUtils.isEmpty((String) o)) {
            requestParameter.remove(key);
        } else {
            requestParameter.put(key, o);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onMapLoaded() {

    }

    /**
     * Clears all four location filters first, so a district choice and a metro choice replace each
     * other rather than combining.
     */
    @Override
    public void areaDone(Object first, Object second) {
        dropDownMenu.close();
        area = null;
        street = null;
        metroid1 = null;
        metroid2 = null;
        String indicatorText ="";
        // A district sets the city level and centres on its coordinates; a sub-district below it
        // narrows to that id, moves the centre there and switches to area level.
        if(first instanceof FilterCity){
            FilterCity filterCity = (FilterCity) first;
            mCurrentLat = getLatLng(filterCity.getLat(),true);
            mCurrentLon = getLatLng(filterCity.getLng() , false);
            area = filterCity.getId();
            indicatorText = filterCity.getTitle();
            type=TYPE_CITY;
            // instanceof is already false for null, so a missing second choice just keeps the
            // first-level result.
            if(second!=null&&second instanceof FilterCity.CitySon){
                FilterCity.CitySon son = (FilterCity.CitySon) second;
                mCurrentLat = getLatLng(son.getLat(),true);
                mCurrentLon = getLatLng(son.getLng() , false);
                street=  son.getId();
                type=TYPE_AREA;
            }
        }
        // A metro line alone sets area level but keeps the old centre; a station adds its id and
        // coordinates and switches to street level.
        if(first instanceof FilterMetro){
            FilterMetro filterCity = (FilterMetro) first;
            metroid1 = filterCity.getId();
            indicatorText = filterCity.getName();
            type=TYPE_AREA;
            if(second!=null&&second instanceof FilterMetro.MetroSon){
                FilterMetro.MetroSon son = (FilterMetro.MetroSon) second;
                mCurrentLat = getLatLng(son.getLat(),true);
                mCurrentLon = getLatLng(son.getLng() , false);
                metroid2 = son.getId();
                indicatorText = son.getName();
                type=TYPE_STREET;
            }
        }
        // Tab 0's label changes only when a name was found, so an unrecognised choice keeps the
        // old label.
        if (!TextUtils.isEmpty(indicatorText)) {
            dropDownMenu.setPositionIndicatorText(0, indicatorText);
        }

        // When the centre did not move, the map is not re-centred; the request is sent for the
        // current bounds instead.
        if(frontLat==mCurrentLat&&frontLon==mCurrentLon){
            // Because the centre has not changed, the type chosen above is sent directly for the
            // current bounds and zoom.
            getMaphouseData();
            return;
        }
        // The new centre is recorded before the move; the finished move then reclassifies the type
        // from the zoom that startShowMap picked and sends the request.
        frontLat=mCurrentLat;
        frontLon=mCurrentLon;
        startShowMap();
    }
    /**
     * The flag selects latitude (true) or longitude (false). An empty or unparsable string keeps
     * the current value, so getLatLng("", true) returns mCurrentLat.
     */
    public double getLatLng(String lat , boolean is){
        try {
            if(is){
              return   TextUtils.isEmpty(lat)?mCurrentLat:Double.parseDouble(lat);
            }else{
              return   TextUtils.isEmpty(lat)?mCurrentLon:Double.parseDouble(lat);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();

        }
        return   is?mCurrentLat:mCurrentLon;
    }

    /**
     * An empty list keeps the previous bounds. No request is sent when both bounds equal their old
     * non-null values or when all four are null; going from null/null to "100"/"200" sends one.
     */
    @Override
    public void priceDone(List<FilterPrice> filters) {
        dropDownMenu.close();
        String minprice1 = minprice;
        String maxprice1 = maxprice;
        if (filters.size() > 0) {
            minprice = filters.get(0).getMinprice();
            maxprice = filters.get(0).getMaxprice();
        }

        if ((minprice1 != null && minprice1.equals(minprice)
                && maxprice1 != null && maxprice1.equals(maxprice))
                || (minprice1 == null && minprice == null && maxprice1 == null && maxprice == null)
                ) {

        } else {
            getMaphouseData();
        }
    }

    /**
     * Follows the same keep-or-refetch rule as priceDone, applied to the size bounds.
     */
    @Override
    public void acreageDone(List<FilterSize> filters) {
        dropDownMenu.close();
        String minsize1 = minsize;
        String maxsize1 = maxsize;
        if (filters.size() > 0) {
            minsize = filters.get(0).getMinsize();
            maxsize = filters.get(0).getMaxsize();
        }
        if ((minsize1 != null && minsize1.equals(minsize)
                && maxsize1 != null && maxsize1.equals(maxsize))
                || (minsize1 == null && minsize == null && maxsize1 == null && maxsize == null)
                ) {

        } else {
            getMaphouseData();
        }
    }

    @Override
    public void setMapHouseinfo(List<MapHouse> infos) {
        addMarkers(infos);
    }

    /**
     * Removes every overlay before adding one marker per house, each carrying its MapHouse under
     * "house"; a house with unparsable coordinates is skipped and the loop goes on.
     */
    public void addMarkers(List<MapHouse> mapHouses) {
          mBaiduMap.clear();
        LatLng point = null;
        BitmapDescriptor bitmap = null;
        for (int i = 0; i < mapHouses.size(); i++) {
            Bundle bundle = new Bundle();
            MapHouse mapHouse = mapHouses.get(i);
            bundle.putSerializable("house",mapHouse);
            MarkerOptions option = new MarkerOptions();
            try {
                point = new LatLng(Double.parseDouble(mapHouse.getLat()), Double.parseDouble(mapHouse.getLng()));
                bitmap = getBitmapDescriptor(mapHouse);
                option.icon(bitmap).position(point).extraInfo(bundle);
                mBaiduMap.addOverlay(option);
            } catch (NumberFormatException e) {
                e.printStackTrace();

            }
        }

    }

    /**
     * City and area levels use the point layout, with the title and count on separate views;
     * street level puts both on one line in item_map_house. The count is followed by the unit
     * character 套.
     */
    public BitmapDescriptor getBitmapDescriptor(MapHouse mapHouse) {
        BitmapDescriptor bitmap;
        //区域地图，街道地图
        if(TYPE_AREA.equals(type)||TYPE_CITY.equals(type)){
            View customView = LayoutInflater.from(this).inflate(R.layout.item_map_point, null);
            TextView tvMapTitle = (TextView) customView.findViewById(R.id.tv_map_point_title);
            TextView tvMapNum = (TextView) customView.findViewById(R.id.tv_map_point_num);
            tvMapTitle.setText(mapHouse.getTitle());
            tvMapNum.setText(mapHouse.getHousenum()+"套");
            bitmap = BitmapDescriptorFactory.fromView(customView);
            return bitmap;

        }else{
            View customView = LayoutInflater.from(this).inflate(R.layout.item_map_house, null);
            TextView tvMapContent = (TextView) customView.findViewById(R.id.tv_map_content);
            tvMapContent.setText(mapHouse.getTitle()+" "+mapHouse.getHousenum()+"套");
            bitmap = BitmapDescriptorFactory.fromView(customView);
        }
        return bitmap;
    }

    @Override
    public void setFilterData(FilterResult filterResult) {
        // The drop-down menu gets its adapter only once filter data has arrived; a null result
        // leaves it without one.
        if (filterResult != null) {
            mapFindDropMenuAdapter.setCity(filterResult.getCity());
            mapFindDropMenuAdapter.setMetro(filterResult.getMetro());
            mapFindDropMenuAdapter.setPrice(filterResult.getPrice());
            mapFindDropMenuAdapter.setSize(filterResult.getSize());
            // Kept so tab 3 can pass the current category to the "more" screen.
            filterCategory = filterResult.getCategory();
            dropDownMenu.setMenuAdapter(mapFindDropMenuAdapter);
        }
    }


    @Override
    public void setVillageHouseData(VillageHouseInfo houseData) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Zoom 14 is classified as area, exactly 16 still as area, and 16.5 as street; anything at
        // or below 13 stays at city.
        float zoom = mapStatus.zoom;
        //区域地图，街道地图
        type = TYPE_CITY;
        //设置缩放级别，比例尺
        if (zoom > MapFindHouseActivity.ZOOM_AREA) {
            type=TYPE_AREA;
        }
        if(zoom > MapFindHouseActivity.ZOOM_STREET){
            type = TYPE_STREET;
        }
        // Refetches on every finished change, so the request covers the newly visible bounds.
        getMaphouseData();

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MORE_DATA_RESULT carries the chosen FilterCategory under "result".
        if(resultCode==DropMenuMoreActivity.MORE_DATA_RESULT&&data!=null){
           // Replacing filterCategory makes the next opening of the "more" screen show these same
           // choices.
           filterCategory = (FilterCategory) data.getSerializableExtra("result");
            property = getKeyVlaue(filterCategory.getProperty());
            decoration = getKeyVlaue(filterCategory.getDecoration());
            direction = getKeyVlaue(filterCategory.getDirection());
            production = getKeyVlaue(filterCategory.getProduction());
            getMaphouseData();
        }
    }
    /**
     * Joins the ids of the checked children with commas, so checked ids 3 and 7 give "3,7". A null
     * or empty list, or nothing checked, gives null, which the request builders then omit.
     */
    private String getKeyVlaue(BaseCategoryBean categoryBean){
        List<SonBean> sonBeen = categoryBean.getSon();
        StringBuilder sBuilder = new StringBuilder();
        for (int i = 0,size = sonBeen==null?0:sonBeen.size(); i < size; i++) {
            if(sonBeen.get(i).getChecked()){
                sBuilder.append(sonBeen.get(i).getId());
                sBuilder.append(",");
            }
        }
        // Removes the comma that follows the last id.
        if(sBuilder.toString().endsWith(",")){
            sBuilder.deleteCharAt(sBuilder.toString().length()-1);
        }
        return TextUtils.isEmpty(sBuilder.toString())?null:sBuilder.toString();
    }

    @Override
    protected void onPause() {
        // Forwards the pause to the MapView, which follows the Baidu SDK lifecycle pairing.
        bmapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        bmapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // Turns off the location layer and then destroys the MapView before the activity is
        // destroyed.
        bmapView.onDestroy();
        super.onDestroy();
    }

}
