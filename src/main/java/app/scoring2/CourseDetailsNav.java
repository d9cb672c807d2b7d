/*
 * Navigation action that carries a course-details screen value in a final field set once at
 * construction.
 */
package app.scoring2;

import com.fenvilin.android.navigation.ComposeScreens$Course$Details;

public final class CourseDetailsNav extends NavAction {
    public final ComposeScreens$Course$Details details;

    public CourseDetailsNav(ComposeScreens$Course$Details details) {
        this.details = details;
    }
}
