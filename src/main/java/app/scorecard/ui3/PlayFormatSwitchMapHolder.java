/*
 * Builds, once at class initialization, a table from Scorecard.PlayFormat ordinals to switch
 * branch numbers, with SINGLES at 1 and TEAMS at 2.
 */
package app.scorecard.ui3;

import com.fenvilin.android.data.scorecard.Scorecard;

public abstract class PlayFormatSwitchMapHolder {
    // Maps each PlayFormat ordinal to its branch index in switch statements
    public static final int[] $SwitchMap$com$fenvilin$android$data$scorecard$Scorecard$PlayFormat;

    static {
        // Any ordinal not assigned below keeps 0.
        int[] ordinals = new int[Scorecard.PlayFormat.values().length];
        // NoSuchFieldError is ignored, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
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
