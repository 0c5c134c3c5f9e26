// Part of the map SDK stand-in's POI search: the indoor result type (the stand-in has no indoor
// data and never reports one).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
