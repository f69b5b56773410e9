// A plain stand-in for the AMap SDK (com.amap.api.maps), written for this app so its code runs without
// the map engine: only the members the app calls. An empty view where the map would be drawn; there is
// no map renderer and no location device behind it.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The map's lifecycle start; with no map engine there is nothing to restore. */
    public void onCreate(Bundle savedInstanceState) {
    }
}
