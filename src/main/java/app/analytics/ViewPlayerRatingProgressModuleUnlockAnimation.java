/*
 * Holds a single shared RouteKey, INSTANCE, labelled "View Player Rating Progress Module Unlock
 * Animation". Every instance of the class compares equal to INSTANCE and returns the same fixed
 * hash code, whatever label it carries.
 */
package app.analytics;

import app.course.map2.RouteKey;

public final class ViewPlayerRatingProgressModuleUnlockAnimation extends RouteKey {
    public static final ViewPlayerRatingProgressModuleUnlockAnimation INSTANCE = new ViewPlayerRatingProgressModuleUnlockAnimation("View Player Rating Progress Module Unlock Animation");

    public ViewPlayerRatingProgressModuleUnlockAnimation(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewPlayerRatingProgressModuleUnlockAnimation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1818391642;
    }

    /**
     * Returns the class name rather than the spaced label passed to the constructor, so logging an
     * instance shows the class name.
     */
    @Override
    public final String toString() {
        return "ViewPlayerRatingProgressModuleUnlockAnimation";
    }
}
