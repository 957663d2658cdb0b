// Stands in for com.amap.api.location.AMapLocationListener (AMap location SDK); see AMapLocationClient.
package com.amap.api.location;

/** Receives each location result, on the main thread. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
