// Part of the map SDK stand-in's POI search: the details of one point of interest.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {

    private final PoiInfo poi;

    PoiDetailResult(PoiInfo poi) {
        this.poi = poi;
        if (poi == null) error = ERRORNO.RESULT_NOT_FOUND;
    }

    public String getName() {
        return poi == null ? null : poi.name;
    }

    public LatLng getLocation() {
        return poi == null ? null : poi.location;
    }
}
