package app.map.compose;

import functions.ActionCallback;

import app.maps.overlay.MapOverlays;

import maps.MapMarkerKey;

public final class MapViewInitializer implements ActionCallback {
    @Override
    public final Object invoke() {
        // Reading the field makes sure the maps compose defaults are initialized.
        MapMarkerKey mapUiSettings;
        mapUiSettings = com.google.maps.android.compose.a_2.h;
        // Runs on every invoke, so callers that need one shared result must cache it themselves.
        return MapOverlays.create();
    }
}
