/*
 * Display-mode value for the map view, used through the shared INSTANCE. Equality checks only the
 * type, so any MapTab equals INSTANCE, and toString gives "Map".
 */
package app.courses;

import app.ui.course.CourseDisplayMode;

public final class MapTab extends CourseDisplayMode {
    public static final MapTab INSTANCE = new MapTab();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapTab)) {
            return false;
        }
        return true;
    }

    /**
     * Fixed hash, so equal MapTab objects always hash alike.
     */
    @Override
    public final int hashCode() {
        return 1643775972;
    }

    @Override
    public final String toString() {
        return "Map";
    }
}
