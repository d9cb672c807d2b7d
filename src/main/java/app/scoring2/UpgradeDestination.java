/*
 * Scoring event carrying an upgrade screen value, kept as the given reference without checks.
 */
package app.scoring2;

import com.fenvilin.android.navigation.ComposeScreens$Upgrade;

public final class UpgradeDestination extends ScoringEvent {
    public final ComposeScreens$Upgrade upgrade;

    public UpgradeDestination(final ComposeScreens$Upgrade upgrade) {
        this.upgrade = upgrade;
    }
}
