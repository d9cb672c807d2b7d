/*
 * Navigation action that wraps a scorecard select-or-add-players event so it can be passed along
 * as a NavAction.
 */
package app.scoring2;

import app.navigation2.NavAction;
import com.fenvilin.android.navigation.ComposeScreens;

public final class SelectAddPlayersNav extends NavAction {
    public final ComposeScreens.Scorecard.SelectAddPlayersEvent event;

    public SelectAddPlayersNav(ComposeScreens.Scorecard.SelectAddPlayersEvent event) {
        this.event = event;
    }
}
