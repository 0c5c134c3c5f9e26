// Part of the map SDK stand-in: the POI search, over the small data file the build adds to the
// app's assets from stubs/assets, stubs/baidu_poi.tsv (uid, name, tags split by ';', address, city, lat, lng, phone;
// tab-separated, '#' starts a comment). A nearby search keeps the points within the radius of the
// centre whose name or a tag contains a keyword part (the keyword split at ',', '$' or spaces), or
// whose tag a part contains; results come a page at a time on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Rows come from the bundled asset file and are filtered, sorted and paged on the calling thread.
 * The map SDK instead sends nearby and detail queries to its online search service. Only the
 * listener call is deferred, posted to the main looper.
 */
public class PoiSearch {

    static final String DATA_FILE = "stubs/baidu_poi.tsv";
    private static final int PAGE_CAPACITY = 10;
    private static List<Entry> data;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private static final class Entry {
        final PoiInfo info;
        final String[] tags;

        Entry(PoiInfo info, String[] tags) {
            this.info = info;
            this.tags = tags;
        }
    }

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (destroyed || option.location == null || option.keyword == null) return false;
        final LatLng centre = option.location;
        String[] parts = option.keyword.trim().split("[,$\\s]+");
        List<Entry> found = new ArrayList<>();
        for (Entry entry : data()) {
            if (distance(centre, entry.info.location) <= option.radius && matches(entry, parts)) found.add(entry);
        }
        if (option.sortType == PoiSortType.distance_from_near_to_far) {
            Collections.sort(found, new Comparator<Entry>() {
                @Override
                public int compare(Entry a, Entry b) {
                    return Double.compare(distance(centre, a.info.location), distance(centre, b.info.location));
                }
            });
        }
        List<PoiInfo> page = new ArrayList<>();
        for (int i = option.pageNum * PAGE_CAPACITY; i >= 0 && i < found.size() && page.size() < PAGE_CAPACITY; i++) {
            page.add(found.get(i).info);
        }
        final PoiResult result = new PoiResult(page);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        if (destroyed || option.uid == null) return false;
        PoiInfo poi = null;
        for (Entry entry : data()) {
            if (entry.info.uid.equals(option.uid)) poi = entry.info;
        }
        final PoiDetailResult result = new PoiDetailResult(poi);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onGetPoiDetailResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static boolean matches(Entry entry, String[] parts) {
        for (String part : parts) {
            if (part.isEmpty()) continue;
            if (entry.info.name.contains(part)) return true;
            for (String tag : entry.tags) {
                if (tag.contains(part) || part.contains(tag)) return true;
            }
        }
        return false;
    }

    /** Metres along the earth's surface. */
    private static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static synchronized List<Entry> data() {
        if (data != null) return data;
        if (SDKInitializer.getContext() == null) throw new IllegalStateException("SDKInitializer.initialize was not called");
        List<Entry> entries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                SDKInitializer.getContext().getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t", -1);
                PoiInfo info = new PoiInfo();
                info.uid = f[0];
                info.name = f[1];
                info.address = f[3];
                info.city = f[4];
                info.location = new LatLng(Double.parseDouble(f[5]), Double.parseDouble(f[6]));
                info.phoneNum = f[7];
                entries.add(new Entry(info, f[2].split(";")));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        }
        data = entries;
        return data;
    }
}
