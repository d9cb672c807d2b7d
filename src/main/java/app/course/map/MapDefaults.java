package app.course.map;

import app.maps.overlay.MapOverlayFactory;

import app.saver.MapMarkerKey;

import callbacks.ActionCallback;

public final class MapDefaults implements ActionCallback {

    /**
     * Returns MapOverlayFactory.create() on each invocation; nothing is cached here.
     */
    @Override
    public final Object invoke() {
        MapMarkerKey markerKey = com.google.maps.android.compose.a_2.h;
        return MapOverlayFactory.create();
    }
}
