/*
 * Gets one position from Android's LocationManager, writes its coordinates into LocationUtil's
 * stored info and reports them to a LocationCallback. start prefers a cached fix and otherwise
 * registers this object for updates; onLocationChanged unregisters it, which makes the request
 * one-shot. destroy drops a request still pending.
 */
package location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.evlerel.common.utils.LocationUtil;

import java.util.List;

/**
 * 定位：从系统的定位服务取一次位置，存入 LocationUtil 的经纬度信息并回调。
 * 没有定位权限时不做任何事（权限由页面自己申请，得到后再 start）。
 */
public class LocationHelper implements LocationListener {

    public interface LocationCallback {
        /**
         * @param city 是否是本次 start 后的第一次定位（页面据此切换到定位城市）
         */
        void onLocation(double latitude, double longitude, boolean city);

        void error();
    }

    public final Activity activity;
    public final LocationCallback callback;
    public LocationManager locationManager;
    /**
     * True from start until the next delivery; its value at delivery becomes the callback's city
     * flag.
     */
    public boolean firstFix;

    public LocationHelper(Activity activity, LocationCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void start() {
        // Either fine or coarse permission is enough; with neither, no callback fires, not even
        // error.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        firstFix = true;
        List<String> providers = locationManager.getProviders(true);
        // getProviders(true) lists only enabled providers; with none enabled no fix can come, so
        // error is reported.
        if (providers.isEmpty()) {
            callback.error();
            return;
        }
        // A cached fix from the first provider that has one is delivered synchronously, inside
        // start, and no update request is made.
        for (String provider : providers) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                onLocationChanged(last);
                return;
            }
        }
        for (String provider : providers) {
            // The passive provider only relays fixes requested by others, so it is skipped; if it
            // is the only enabled provider, the loop ends and error is reported. Zero interval and
            // distance ask for a fix as soon as one is available.
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                locationManager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper());
                return;
            }
        }
        callback.error();
    }

    public void destroy() {
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Unregistering first makes the request one-shot; this also runs when the fix came from a
        // cached location and nothing was registered.
        locationManager.removeUpdates(this);
        // Only the two coordinates are set on the info from getLocationInfo before it is saved
        // back.
        LocationUtil.saveLocationInfo(LocationUtil.getLocationInfo()
                .setLatitude(location.getLatitude())
                .setLongitude(location.getLongitude()));
        boolean city = firstFix;
        firstFix = false;
        callback.onLocation(location.getLatitude(), location.getLongitude(), city);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
