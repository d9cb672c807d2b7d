/*
 * Route variant that carries a ComposeScreens$Course$Badges destination in one final public field.
 */
package app.coursedetails.state2;

import com.fenvilin.android.navigation.ComposeScreens$Course$Badges;

public final class BadgesRoute extends Route {
    public final ComposeScreens$Course$Badges badges;

    public BadgesRoute(ComposeScreens$Course$Badges badges) {
        this.badges = badges;
    }
}
