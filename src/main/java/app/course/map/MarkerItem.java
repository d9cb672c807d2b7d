/*
 * Course marker entry. MarkerContent matches index against the int state, uses selected to pick an
 * icon, places the marker at position, and takes the title and snippet from icon.
 */
package app.course.map;

import com.google.android.gms.maps.model.LatLng;

import app.course.state.CourseInfoWindowState;

public final class MarkerItem extends MapItem {

    public final int index;
    public final boolean selected;
    public final LatLng position;
    public final CourseInfoWindowState icon;

    public MarkerItem(int index, boolean selected, LatLng position, CourseInfoWindowState icon) {
        this.index = index;
        this.selected = selected;
        this.position = position;
        this.icon = icon;
    }
}
