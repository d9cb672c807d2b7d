/*
 * Holds its own copy of the same PlayFormat ordinal table as PlayFormatSwitchMapHolder, with
 * SINGLES at 1, TEAMS at 2 and any other ordinal at 0.
 */
package app.scorecard.ui3;

import com.fenvilin.android.data.scorecard.Scorecard;

public abstract class PlayFormatSwitchMapHolderAlt {
    // Maps each PlayFormat ordinal to its branch index in switch statements
    public static final int[] $SwitchMap$com$fenvilin$android$data$scorecard$Scorecard$PlayFormat;

    static {
        int[] ordinals = new int[Scorecard.PlayFormat.values().length];
        // Each assignment ignores NoSuchFieldError, so a missing constant leaves its slot at 0
        // rather than breaking class initialization.
        try {
            ordinals[Scorecard.PlayFormat.SINGLES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Scorecard.PlayFormat.TEAMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fenvilin$android$data$scorecard$Scorecard$PlayFormat = ordinals;
    }
}
