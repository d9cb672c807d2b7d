/*
 * Route key for the course played and wishlist screen. INSTANCE hands RouteKey the label "Course
 * Played/Wishlist Screen", slash included.
 */
package app.ui.screens4;

import app.course.map2.RouteKey;

public final class CoursePlayedWishlistScreen extends RouteKey {
    public static final CoursePlayedWishlistScreen INSTANCE = new CoursePlayedWishlistScreen("Course Played/Wishlist Screen");

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CoursePlayedWishlistScreen;
        }
        return true;
    }

    public final int hashCode() {
        return -51285442;
    }

    /**
     * toString gives the class name, not the spaced label passed to the constructor.
     */
    public final String toString() {
        return "CoursePlayedWishlistScreen";
    }

    public CoursePlayedWishlistScreen(String str) {
        super(str);
    }
}
