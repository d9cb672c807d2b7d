/*
 * Abstract serializable location whose subclasses supply coordinates, address, name, id and type.
 * Two shared helpers build on them: toLatLng turns the stored coordinate strings into a map
 * LatLng, and getSourceId picks a name field depending on the concrete subclass.
 */
package app.events.models;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.Serializable;

@Serializable(with = EventLocationSerializer.class)
public abstract class CourseLocation {
    public static final BadgeCompanion Companion = new BadgeCompanion();

    public abstract List coordinates();

    public abstract String address();

    public abstract String name();

    // Coordinates are stored as [longitude, latitude].
    public final LatLng toLatLng() {
        // Needs at least two entries, each a String holding a number; for example ["-122.4",
        // "37.7"] becomes LatLng(37.7, -122.4).
        return new LatLng(Double.parseDouble((String) coordinates().get(1)), Double.parseDouble((String) coordinates().get(0)));
    }

    public abstract String id();

    public final String getSourceId() {
        if (this instanceof Course2) {
            return ((Course2) this).courseName;
        }
        if (this instanceof GenericLocation) {
            return ((GenericLocation) this).placeName;
        }
        if (this instanceof Store2) {
            return ((Store2) this).storeName;
        }
        // Any subclass other than the four checked here throws, so a new subclass needs its own
        // branch; EventLocationCustom alone yields null.
        if (!(this instanceof EventLocationCustom)) {
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    public abstract String type();
}
