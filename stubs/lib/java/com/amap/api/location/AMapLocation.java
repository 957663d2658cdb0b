// Stands in for com.amap.api.location.AMapLocation (AMap location SDK); see AMapLocationClient.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

/**
 * A location result: a fix (error code 0) copied from Android's LocationManager, or an error with no
 * fix. Coordinates are as the device reports them (WGS-84). Address fields are empty: addresses come
 * from AMap's servers, which are not used here.
 */
public class AMapLocation extends Location {
    /** AMap's error codes: no location permission, and no fix available. */
    static final int ERROR_NO_PERMISSION = 12;
    static final int ERROR_NO_FIX = 13;

    private final int errorCode;
    private final int locationType;

    AMapLocation(Location fix) {
        super(fix);
        errorCode = 0;
        // AMap's location types: 1 = GPS, 5 = Wi-Fi/network
        locationType = LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? 1 : 5;
    }

    AMapLocation(int errorCode) {
        super("lbs");
        this.errorCode = errorCode;
        locationType = 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getAddress() {
        return "";
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getAoiName() {
        return "";
    }

    public String getBuildingId() {
        return "";
    }
}
