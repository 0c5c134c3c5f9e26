// Part of the map SDK stand-in: a marker or info window image, kept as the drawable resource or
// the view it was made from (nothing is rendered).
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {

    private final int resourceId;
    private final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    /** The drawable resource, 0 for one made from a view. */
    public int getResourceId() {
        return resourceId;
    }

    /** The view, null for one made from a resource. */
    public View getView() {
        return view;
    }
}
