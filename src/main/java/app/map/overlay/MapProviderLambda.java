/*
 * Action that returns whatever MapProviderFactory.create() returns, each time it is invoked.
 */
package app.map.overlay;

import functions.ActionCallback;

import markers.MapMarkerKey;

import maps.MapProviderFactory;

public final class MapProviderLambda
implements ActionCallback {
    public final int kind;

    public MapProviderLambda(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        // Both kinds run the same code; reading the static field h first makes its owning class
        // initialize before create runs.
        switch (this.kind) {
            case 0: {
                MapMarkerKey key = com.google.maps.android.compose.a_2.h;
                return MapProviderFactory.create();
            }
            default: {
                MapMarkerKey key = com.google.maps.android.compose.a_2.h;
                return MapProviderFactory.create();
            }
        }
    }
}
