/*
 * Maps each Handicap.Status ordinal to a case number for switch statements: AVAILABLE gives 1,
 * NOT_AVAILABLE gives 2, and any other constant keeps 0.
 */
package app.ui.scorecard;

import com.fenvilin.android.data.scorecard.entry.ScorecardEntry;

public abstract class HandicapStatusMapping {
    public static final int[] $SwitchMap$com$fenvilin$android$data$scorecard$entry$ScorecardEntry$Handicap$Status;

    static {
        // The array is sized from values(), so every ordinal is a valid index.
        int[] values = new int[ScorecardEntry.Handicap.Status.values().length];

        // Each assignment has its own try, so a constant absent at run time leaves its slot 0
        // without skipping the other.
        try {
            values[ScorecardEntry.Handicap.Status.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            ;
        }

        try {
            values[ScorecardEntry.Handicap.Status.NOT_AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            ;
        }

        $SwitchMap$com$fenvilin$android$data$scorecard$entry$ScorecardEntry$Handicap$Status = values;
    }
}
