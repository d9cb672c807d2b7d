/*
 * Route carrying a ComposeScreens$Upgrade destination in a single final public field.
 */
package app.coursedetails.state2;

import com.fenvilin.android.navigation.ComposeScreens$Upgrade;

public final class UpgradeRoute extends Route {
    public final ComposeScreens$Upgrade upgrade;

    public UpgradeRoute(ComposeScreens$Upgrade upgrade) {
        this.upgrade = upgrade;
    }
}
