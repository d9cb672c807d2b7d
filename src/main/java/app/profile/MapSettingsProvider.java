/*
 * Action callback whose invoke takes no input and returns the result of
 * MapSettingsFactory.create().
 */
package app.profile;

import Si.ActionCallback;

import app.maps.overlay.MapSettingsFactory;

import l0.MapMarkerKey;

public final class MapSettingsProvider implements ActionCallback {
    @Override
    public final Object invoke() {
        MapMarkerKey markerKey = com.google.maps.android.compose.a_2.h;
        return MapSettingsFactory.create();
    }
}
