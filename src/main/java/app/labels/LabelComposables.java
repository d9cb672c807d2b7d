package app.labels;

import androidx.compose.runtime.internal.a_2;

/**
 * Built once at class load; each holder wraps one chip variant.
 */
public abstract class LabelComposables {
    public static final a_2 firstLabelChip;
    public static final a_2 secondLabelChip;

    static {
        firstLabelChip = new a_2(LabelChipContent.FIRST_CHIP, 1016318941, false);
        secondLabelChip = new a_2(LabelChipContent.SECOND_CHIP, 135424072, false);
    }
}
