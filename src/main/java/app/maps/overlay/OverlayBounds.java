/*
 * Pairs a center LatLng with a boxed Float width. Both final fields are set once and may hold
 * null.
 */
package app.maps.overlay;

import com.google.android.gms.maps.model.LatLng;

public final class OverlayBounds {
    public final LatLng center;
    public final Float widthMeters;

    public OverlayBounds(LatLng center, Float widthMeters) {
        this.center = center;
        this.widthMeters = widthMeters;
    }
}
