/*
 * Logs each LocationListener callback through LogUtil under a fixed tag and does nothing more, so
 * it can be handed to LocationUtils.startLocation to trace location fixes and provider state
 * changes without acting on them.
 */
package com.pelvavia.labour.utils.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.common.utils.utils.log.LogUtil;

public class LocationChangeListener implements LocationListener {
    //当位置发生变化时回调
    @Override
    public void onLocationChanged(Location location){
        LogUtil.i("========",location.toString());
    }
    //当GPS，网络状态发生改变回调
    @Override
    public void onStatusChanged(String provider,int status,Bundle extras){
        LogUtil.i("========",provider.toString());
    }
    //当用户打开GPS回调
    @Override
    public void onProviderEnabled(String provider){
        LogUtil.i("========",provider.toString());
    }
    //当用户关闭GPS回调
    @Override
    public void onProviderDisabled(String provider){
        LogUtil.i("========",provider.toString());
    }
}
