/*
 * Wraps a ComposeScreens.Course.Details value as a NavigationDestination subtype, held in one
 * public final field.
 */
package app.navigation;

import com.fenvilin.android.navigation.ComposeScreens;

public final class CourseDetailsRoute extends NavigationDestination {
    public final ComposeScreens.Course.Details details;

    public CourseDetailsRoute(ComposeScreens.Course.Details details) {
        this.details = details;
    }
}
