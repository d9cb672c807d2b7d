/*
 * Lookup table from ScoringMode ordinals to switch case numbers: SCORING maps to 1, ACTIVITY to 2
 * and other ordinals stay 0. A constant absent at run time leaves its slot at 0 rather than
 * failing.
 */
package app.scoring3;

import com.fenvilin.android.data.scorecard.entry.ScoringMode;

public abstract class ScoringModeSwitchMap {
    public static final int[] $SwitchMap$com$fenvilin$android$data$scorecard$entry$ScoringMode;

    static {
        int[] iArr = new int[ScoringMode.values().length];
        try {
            iArr[ScoringMode.SCORING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ScoringMode.ACTIVITY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$fenvilin$android$data$scorecard$entry$ScoringMode = iArr;
    }
}
