// Part of the map SDK stand-in: the map of a MapView or TextureMapView. It keeps its overlays, info
// window, status and listeners and draws nothing. The status has a centre and a zoom (kept within
// 4..21) and the bounds the view shows at them (Mercator scale: 256 px span the world at zoom 0);
// it starts over Beijing at zoom 12. setMapStatus changes it at once, animateMapStatus on the main
// looper; both tell the status listener. performMarkerClick and performInfoWindowClick are the
// stand-in's entry points for a tap on a marker or the info window.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    private static final float MIN_ZOOM = 4;
    private static final float MAX_ZOOM = 21;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private InfoWindow infoWindow;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private LatLng target = new LatLng(39.915, 116.404);
    private float zoom = 12;
    private boolean myLocationEnabled;

    BaiduMap(View view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** The overlays on the map, in the order added. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        overlays.clear();
        infoWindow = null;
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** A tap on a marker of this map: tells the marker listener and returns its answer. */
    public boolean performMarkerClick(Marker marker) {
        if (!overlays.contains(marker)) return false;
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** A tap on the info window shown: tells its listener. */
    public boolean performInfoWindowClick() {
        if (infoWindow == null || infoWindow.getListener() == null) return false;
        infoWindow.getListener().onInfoWindowClick();
        return true;
    }

    public MapStatus getMapStatus() {
        double lngPerPx = 360.0 / (256 * Math.pow(2, zoom));
        double latPerPx = lngPerPx * Math.cos(Math.toRadians(target.latitude));
        int[] size = viewSize();
        double halfLng = size[0] * lngPerPx / 2;
        double halfLat = size[1] * latPerPx / 2;
        LatLngBounds bound = new LatLngBounds(
                new LatLng(Math.min(90, target.latitude + halfLat), target.longitude + halfLng),
                new LatLng(Math.max(-90, target.latitude - halfLat), target.longitude - halfLng));
        return new MapStatus(target, zoom, bound);
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    public void animateMapStatus(final MapStatusUpdate update) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                apply(update);
            }
        });
    }

    private void apply(MapStatusUpdate update) {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(getMapStatus(), OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        }
        if (update.status != null) {
            if (update.status.target != null) target = update.status.target;
            if (!Float.isNaN(update.status.zoom)) zoom = clampZoom(update.status.zoom);
        } else {
            LatLngBounds bounds = update.bounds;
            target = bounds.getCenter();
            int[] size = viewSize();
            double lngSpan = Math.max(1e-9, bounds.northeast.longitude - bounds.southwest.longitude);
            double latSpan = Math.max(1e-9, (bounds.northeast.latitude - bounds.southwest.latitude)
                    / Math.cos(Math.toRadians(target.latitude)));
            double fit = Math.min(size[0] * 360.0 / (256 * lngSpan), size[1] * 360.0 / (256 * latSpan));
            zoom = clampZoom((float) (Math.log(fit) / Math.log(2)));
        }
        if (statusChangeListener != null) {
            MapStatus status = getMapStatus();
            statusChangeListener.onMapStatusChange(status);
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private int[] viewSize() {
        if (view.getWidth() > 0 && view.getHeight() > 0) return new int[]{view.getWidth(), view.getHeight()};
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
