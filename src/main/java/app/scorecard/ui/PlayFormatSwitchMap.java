/*
 * Builds, once when the class loads, a table from PlayFormat ordinal to case number: SINGLES gives
 * 1, TEAMS gives 2, and other constants stay 0.
 */
package app.scorecard.ui;

import com.fenvilin.android.data.scorecard.Scorecard;

public abstract class PlayFormatSwitchMap {
    public static final int[] $SwitchMap$com$fenvilin$android$data$scorecard$Scorecard$PlayFormat;

    static {
        int[] formats = new int[Scorecard.PlayFormat.values().length];
        // Each write has its own try, so a missing constant leaves only its slot at 0.
        try {
            formats[Scorecard.PlayFormat.SINGLES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formats[Scorecard.PlayFormat.TEAMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenvilin$android$data$scorecard$Scorecard$PlayFormat = formats;
    }
}
