/*
 * Builds, once when the class loads, the same PlayFormat ordinal table as the other switch-map
 * classes (SINGLES gives 1, TEAMS gives 2), then fills a second table sized to
 * YesNoDialogState$Selection.
 */
package app.scorecard.ui;

import com.fenvilin.android.data.scorecard.Scorecard;
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState$Selection;

public abstract class SelectionSwitchMaps {
    public static final int[] $SwitchMap$com$fenvilin$android$data$scorecard$Scorecard$PlayFormat;

    static {
        int[] formats = new int[Scorecard.PlayFormat.values().length];
        try {
            formats[Scorecard.PlayFormat.SINGLES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formats[Scorecard.PlayFormat.TEAMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenvilin$android$data$scorecard$Scorecard$PlayFormat = formats;
        // Slots 0 and 1 are written by fixed position, set to 1 and 2, rather than through each
        // constant's ordinal.
        int[] selections = new int[YesNoDialogState$Selection.values().length];
        try {
            selections[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            YesNoDialogState$Selection selection = YesNoDialogState$Selection.YES;
            selections[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
