/*
 * Value type with no fields: every two instances are equal, all share the hash code of
 * MixpanelEventSource.LOG_IN_PAGE, and toString hands that constant to AppendUtils.wrap between
 * the ToUpgrade prefix and a closing bracket.
 */
package app.ui.screens;

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource;

import text.AppendUtils;

public final class ToUpgradeSource extends ReviewPageConfig {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToUpgradeSource)) {
            return false;
        }
        MixpanelEventSource mixpanelEventSource = MixpanelEventSource.ABOUT;
        return true;
    }

    @Override
    public final int hashCode() {
        return MixpanelEventSource.LOG_IN_PAGE.hashCode();
    }

    @Override
    public final String toString() {
        return AppendUtils.wrap("ToUpgrade(analyticsSource=", ")", MixpanelEventSource.LOG_IN_PAGE);
    }
}
