// A plain stand-in for the AMap SDK (com.amap.api.maps), written for this app so its code runs without
// the map engine: only the members the app calls (the app only holds a field of this type).
package com.amap.api.maps;

public final class UiSettings {
    private UiSettings() {
    }
}
