/*
 * Provides one shared CourseLayoutMapState built at class load. It has a LatLng of 0, 0, the float
 * 16, an empty persistent list, and false, 0 or null for the other arguments.
 */
package app.course.state2;

import com.google.android.gms.maps.model.LatLng;

import kotlinx.collections.immutable.ExtensionsKt;

public abstract class MapStateDefaults {
    public static final CourseLayoutMapState defaultMapState;

    static {
        defaultMapState = new CourseLayoutMapState(false, new LatLng(0.0d, 0.0d), 16.0f, ExtensionsKt.persistentListOf(), 0, null, null, false, false, false);
    }
}
