// Stand-in for the location SDK's request options: the coordinate type asked for (the stand-in
// client reports the set position as it is).
package com.baidu.location;

public class LocationClientOption {

    private String coorType = "gcj02";

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }
}
