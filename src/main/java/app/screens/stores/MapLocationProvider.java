/*
 * Function0 that reads the static field a_2.h and then returns the result of MapOverlay.create()
 * on each invoke.
 */
package app.screens.stores;

import kotlin.jvm.functions.Function0;

import markers.MapMarkerKey;

import app.maps.overlay.MapOverlay;

import com.google.maps.android.compose.a_2;

public final class MapLocationProvider implements Function0 {

    @Override
    public Object invoke() {
        MapMarkerKey key = a_2.h;
        return MapOverlay.create();
    }
}
