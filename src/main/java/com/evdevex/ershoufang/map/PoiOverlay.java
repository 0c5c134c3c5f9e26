package com.evdevex.ershoufang.map;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.evdevex.ershoufang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the places of a POI search result on a map as markers, with the icon of the surroundings
 * type (school, traffic, supermarket, park: 0 to 3), and reports a tap on one of its markers by the
 * place's index in the result. Set it as the map's marker click listener.
 */
public class PoiOverlay implements BaiduMap.OnMarkerClickListener {

    private static final int[] TYPE_ICONS = {R.drawable.poi_school, R.drawable.poi_traffic,
            R.drawable.poi_supermarket, R.drawable.poi_park};

    private final int type;
    private final BaiduMap mBaiduMap;
    private PoiResult mPoiResult;
    private final List<Overlay> mOverlayList = new ArrayList<>();

    public PoiOverlay(int type, BaiduMap baiduMap) {
        this.type = type;
        this.mBaiduMap = baiduMap;
    }

    public void setData(PoiResult poiResult) {
        this.mPoiResult = poiResult;
    }

    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    /**
     * Adds a marker for each place that has a location; the marker's extra info holds the place's
     * index under "index".
     */
    public void addToMap() {
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        mOverlayList.clear();
        if (mPoiResult == null || mPoiResult.getAllPoi() == null) {
            return;
        }
        int icon = TYPE_ICONS[type >= 0 && type < TYPE_ICONS.length ? type : 0];
        List<PoiInfo> pois = mPoiResult.getAllPoi();
        for (int i = 0; i < pois.size(); i++) {
            if (pois.get(i).location == null) {
                continue;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            MarkerOptions options = new MarkerOptions()
                    .position(pois.get(i).location)
                    .icon(BitmapDescriptorFactory.fromResource(icon))
                    .extraInfo(bundle);
            mOverlayList.add(mBaiduMap.addOverlay(options));
        }
    }

    /**
     * Moves the map so that every marker of this overlay is in view.
     */
    public void zoomToSpan() {
        if (mOverlayList.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Overlay overlay : mOverlayList) {
            builder.include(((Marker) overlay).getPosition());
        }
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    /**
     * Called with the index of the tapped place; returns whether the tap was handled.
     */
    public boolean onPoiClick(int i) {
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        if (!mOverlayList.contains(marker) || marker.getExtraInfo() == null) {
            return false;
        }
        return onPoiClick(marker.getExtraInfo().getInt("index"));
    }
}
