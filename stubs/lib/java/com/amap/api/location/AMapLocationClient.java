// Stands in for com.amap.api.location.AMapLocationClient (AMap location SDK 6.x, which asks for
// privacy calls the app never makes, throws a checked exception from the constructor the app calls
// without a try, and with setMockEnable(false) rejected Robolectric's simulated GPS fix). This one takes
// its fixes from Android's LocationManager.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * From {@link #startLocation()} until {@link #stopLocation()}, hands the listener a result every
 * interval on the main thread: the newest fix LocationManager has from the providers of the chosen
 * mode (it asks them for updates while started), or an error result when there is no permission or
 * no fix yet. Nothing is delivered while no listener is set.
 */
public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener updates = location -> latest = location;
    private final Runnable tick = this::tick;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private Location latest;
    private boolean started;
    private boolean listening;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
        if (started) {
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(tick);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
        if (listening) {
            locationManager.removeUpdates(updates);
            listening = false;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        providers.retainAll(locationManager.getAllProviders());
        return providers;
    }

    private boolean permitted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings({"MissingPermission", "deprecation"})
    private void tick() {
        if (!started) {
            return;
        }
        if (listener != null) {
            AMapLocation result;
            if (!permitted()) {
                result = new AMapLocation(AMapLocation.ERROR_NO_PERMISSION);
            } else {
                List<String> providers = providers();
                if (!listening) {
                    for (String provider : providers) {
                        locationManager.requestLocationUpdates(provider, option.getInterval(), 0, updates, Looper.getMainLooper());
                    }
                    listening = true;
                }
                Location best = latest;
                for (String provider : providers) {
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null && (best == null || last.getTime() > best.getTime())) {
                        best = last;
                    }
                }
                if (best != null && best.isFromMockProvider() && !option.isMockEnable()) {
                    best = null;
                }
                result = best == null ? new AMapLocation(AMapLocation.ERROR_NO_FIX) : new AMapLocation(best);
            }
            listener.onLocationChanged(result);
            if (option.isOnceLocation()) {
                stopLocation();
            }
        }
        if (started) {
            handler.postDelayed(tick, option.getInterval());
        }
    }
}
