package app.courses;

import app.functions.ActionCallback;
import app.maps.markers.MapMarkerKey;

import com.fenvilin.android.maps.overlay.MapStateFactory;

/**
 * Returns whatever MapStateFactory.create gives on every call; this class keeps no state.
 */
public final class MapsSetup implements ActionCallback {
    @Override
    public final Object invoke() {
        // Reading the field makes sure the maps compose class is initialized first.
        MapMarkerKey key = com.google.maps.android.compose.a_2.h;
        return MapStateFactory.create();
    }
}
