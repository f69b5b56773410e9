/*
 * An immutable latitude and longitude pair, stored as given; being Serializable lets it travel in
 * an Intent extra.
 */
package com.pelvavia.labour.utils.location;

import java.io.Serializable;

/**
 * 一个定位点（纬度、经度），可放进 Intent 传递
 */
public class PointLatLon implements Serializable {

    private final double latitude;
    private final double longitude;

    public PointLatLon(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
