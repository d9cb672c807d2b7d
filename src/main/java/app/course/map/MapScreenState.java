/*
 * Value holder for course markers, store markers and a starting LatLng, with equality over all
 * three fields. Saver is one shared MapScreenStateSaver. MapScreenContent keys its camera-fit
 * handler on this object, so a new but equal instance keeps the old handler.
 */
package app.course.map;

import hashing.HashCombiner;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class MapScreenState {

    public static final MapScreenStateSaver Saver = new MapScreenStateSaver();

    /**
     * MarkerContent casts these elements to MarkerItem and StoreMarkerState, so any other element type
     * fails there.
     */
    public final ArrayList courseMarkers;
    public final ArrayList storeMarkers;

    public final LatLng initialLatLng;

    /**
     * Stores the given lists themselves, so later changes to them change this state's equality and
     * hash.
     */
    public MapScreenState(ArrayList markerList, ArrayList storeList, LatLng latLng) {
        this.courseMarkers = markerList;
        this.storeMarkers = storeList;
        this.initialLatLng = latLng;

    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise all three fields must be equal.
        if (this != other) {
            if (other instanceof MapScreenState) {
                MapScreenState otherState = (MapScreenState) other;
                if (!this.courseMarkers.equals(otherState.courseMarkers) || !this.storeMarkers.equals(otherState.storeMarkers) || !this.initialLatLng.equals(otherState.initialLatLng)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int courseHash = this.courseMarkers.hashCode();
        return HashCombiner.combineListHash(this.storeMarkers, courseHash * 31, 31) + this.initialLatLng.hashCode();
    }

    @Override
    public final String toString() {
        return "CourseProximityMapScreenState(courseMarkerList=" + this.courseMarkers + ", storeMarkerList=" + this.storeMarkers + ", initialLatLng=" + this.initialLatLng + ")";
    }
}
