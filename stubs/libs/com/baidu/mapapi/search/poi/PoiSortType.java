// Part of the map SDK stand-in's POI search: result order (as listed, or nearest first).
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    comprehensive, distance_from_near_to_far
}
