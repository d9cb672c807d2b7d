/*
 * Navigation action holding map bounds, whose constructor takes the southwest corner first and
 * then the northeast corner.
 */
package app.scoring2;

import app.navigation2.NavAction;
import com.google.android.gms.maps.model.LatLng;

public final class MapBounds extends NavAction {
    public final LatLng northeast;
    public final LatLng southwest;

    public MapBounds(LatLng latLng, LatLng latLng2) {
        this.southwest = latLng;
        this.northeast = latLng2;
    }
}
