/*
 * Starts location updates for an Activity: it picks an enabled provider, preferring network over
 * GPS, and checks both location permissions. It then either registers the listener and replays the
 * last known fix, or asks the user for the permissions under LOCATION_CODE.
 */
package com.pelvavia.labour.utils.location;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

public class LocationUtils {
    /**
     * Request code the Activity sees in its permission result callback; a caller can call
     * startLocation again from there once access is granted.
     */
    public static final int LOCATION_CODE = 301;//设置回调

    /**
     * gps 网络定位
     */
    public static boolean startLocation(Activity activity, LocationManager locationManager, LocationListener locationListener) {
        String locationProvider;//定位方式
        // getProviders(true) lists only enabled providers, so a disabled GPS is never chosen and
        // false comes back when neither provider is enabled.
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;//网络定位
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;//gps定位
        } else {
            return false;
        }
        int result= ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        int result1=ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (result == PackageManager.PERMISSION_GRANTED &&result1 == PackageManager.PERMISSION_GRANTED) {
            //请求定位服务
            locationManager.requestLocationUpdates(locationProvider, 2000, 1, locationListener);
            //获取上次的位置，可能为null
            Location location = locationManager.getLastKnownLocation(locationProvider);
 
            if (location != null) {
                //直接请求回调
                locationListener.onLocationChanged(location);
            }
        } else {
            // The method still returns true here, so true only means a provider was available, not
            // that updates have begun.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
 
        }
        return true;
    }
}
