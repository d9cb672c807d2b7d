package app.screens.stores;

import functions.ActionCallback;

import markers.MapMarkerKey;

import app.maps.overlay.MapOverlay;

import com.google.maps.android.compose.a_2;

/**
 * Supplies the overlay returned by MapOverlay.create() each time it is invoked.
 */
public final class MapLocationProvider implements ActionCallback {

    @Override
    public Object invoke() {
        MapMarkerKey key = a_2.h;
        return MapOverlay.create();
    }
}
