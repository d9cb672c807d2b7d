/*
 * Display-mode value for the list view, used through the shared INSTANCE. Equality checks only the
 * type, so any ListTab equals INSTANCE, and toString gives "List".
 */
package app.courses;

import app.ui.course.CourseDisplayMode;

public final class ListTab extends CourseDisplayMode {
    public static final ListTab INSTANCE = new ListTab();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListTab)) {
            return false;
        }
        return true;
    }

    /**
     * Fixed hash, so equal ListTab objects always hash alike.
     */
    @Override
    public final int hashCode() {
        return -582574314;
    }

    @Override
    public final String toString() {
        return "List";
    }
}
