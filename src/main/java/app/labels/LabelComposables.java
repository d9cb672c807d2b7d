/*
 * Builds the two label chip lambdas once in the static initializer. Each one wraps
 * LabelChipContent.FIRST_CHIP or SECOND_CHIP under its own fixed key.
 */
package app.labels;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LabelComposables {
    public static final ComposableLambdaImpl firstLabelChip;
    public static final ComposableLambdaImpl secondLabelChip;

    static {
        firstLabelChip = new ComposableLambdaImpl(1016318941, false, LabelChipContent.FIRST_CHIP);
        secondLabelChip = new ComposableLambdaImpl(135424072, false, LabelChipContent.SECOND_CHIP);
    }
}
