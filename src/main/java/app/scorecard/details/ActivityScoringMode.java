/*
 * Value type for the activity variant of the scoring settings sheet header, carrying a single flag
 * for whether the quick-switch button shows. Two instances are equal exactly when that flag
 * matches, and toString renders as ACTIVITY(showQuickSwitchButton=...).
 */
package app.scorecard.details;

import app.scorecard.header.ScoringSettingsSheetHeaderType;

public final class ActivityScoringMode extends ScoringSettingsSheetHeaderType {
    public final boolean showQuickSwitchButton;

    public ActivityScoringMode(boolean showQuickSwitchButton) {
        this.showQuickSwitchButton = showQuickSwitchButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityScoringMode)) {
            return false;
        }
        ActivityScoringMode activityScoringMode = (ActivityScoringMode) obj;
        if (this.showQuickSwitchButton != activityScoringMode.showQuickSwitchButton) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only the flag keeps hashCode consistent with equals: true gives 1231 and false
        // gives 1237.
        return Boolean.hashCode(this.showQuickSwitchButton);
    }

    @Override
    public final String toString() {
        return "ACTIVITY(showQuickSwitchButton=" + this.showQuickSwitchButton + ")";
    }
}
