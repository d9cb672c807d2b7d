/*
 * Builds a table indexed by Scorecard.LocalShareStatus ordinal, once at class initialization:
 * UNDECIDED maps to 1, SHARING to 2 and NOT_SHARING to 3, and any other slot stays 0.
 */
package app.scorecard.editor;

import com.fenvilin.android.data.scorecard.Scorecard;

public abstract class LocalShareStatusSwitchMap {
    public static final int[] $SwitchMap$com$fenvilin$android$data$scorecard$Scorecard$LocalShareStatus;

    static {
        int[] nArray = new int[Scorecard.LocalShareStatus.values().length];
        // A NoSuchFieldError from one constant is caught, so only its slot is left at 0.
        try {
            nArray[Scorecard.LocalShareStatus.UNDECIDED.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[Scorecard.LocalShareStatus.SHARING.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[Scorecard.LocalShareStatus.NOT_SHARING.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$com$fenvilin$android$data$scorecard$Scorecard$LocalShareStatus = nArray;
    }
}
