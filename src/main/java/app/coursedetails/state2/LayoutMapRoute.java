/*
 * Route variant that carries a ComposeScreens$Course$LayoutMap destination in a single final
 * public field.
 */
package app.coursedetails.state2;

import com.fenvilin.android.navigation.ComposeScreens$Course$LayoutMap;

public final class LayoutMapRoute extends Route {
    public final ComposeScreens$Course$LayoutMap layoutMap;

    public LayoutMapRoute(ComposeScreens$Course$LayoutMap layoutMap) {
        this.layoutMap = layoutMap;
    }
}
