/*
 * Composer callback that redraws one piece of a schedule day item through ComposeUtils, chosen by
 * kind. Each time it is invoked it passes the same captured state and change flags.
 */
package app.event.details2;

import composition.Composer;
import composition.ComposerKt;

import functions.TwoArgAction;

import kotlin.Unit;

import Wi.ComposeUtils;

public final class ScheduleContentLambda implements TwoArgAction {

    public final int kind;
    public final ScheduleDayItemState state;
    public final int changed;

    public ScheduleContentLambda(ScheduleDayItemState state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedValue) {
        Composer c = (Composer) composer;
        // kind 0 draws LabeledTitleRow and kind 1 draws OptionalNoteButton. Every other value
        // falls through to HandicapRow.
        switch (kind) {
            case 0:
                ((Integer) changedValue).intValue();
                // Bit 0 is set on the captured flags before updateChangedFlags, so a captured 4
                // goes in as 5. The incoming changedValue is only cast to Integer and never used.
                int changedFlags = ComposerKt.updateChangedFlags((changed | 1));
                ComposeUtils.LabeledTitleRow(state, c, changedFlags);
                break;
            case 1:
                ((Integer) changedValue).intValue();
                int changedFlags2 = ComposerKt.updateChangedFlags((changed | 1));
                ComposeUtils.OptionalNoteButton(state, c, changedFlags2);
                break;
            default:
                ((Integer) changedValue).intValue();
                int changedFlags3 = ComposerKt.updateChangedFlags((changed | 1));
                ComposeUtils.HandicapRow(state, c, changedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
