// Stands in for com.zou.fastlibrary.utils.LocationUtils (FastLibrary).
package com.zou.fastlibrary.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class LocationUtils {
    private LocationUtils() {
    }

    /** The newest last-known fix of the enabled providers, or null. The caller holds a location permission. */
    @SuppressWarnings("MissingPermission")
    public static Location getLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (best == null || last.getTime() > best.getTime())) {
                best = last;
            }
        }
        return best;
    }
}
