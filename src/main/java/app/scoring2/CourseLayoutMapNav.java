/*
 * Navigation action that carries the course layout-map screen value, stored unchanged in a final
 * field.
 */
package app.scoring2;

import com.fenvilin.android.navigation.ComposeScreens$Course$LayoutMap;

public final class CourseLayoutMapNav extends NavAction {
    public final ComposeScreens$Course$LayoutMap layoutMap;

    public CourseLayoutMapNav(ComposeScreens$Course$LayoutMap layoutMap) {
        this.layoutMap = layoutMap;
    }
}
