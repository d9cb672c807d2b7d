/*
 * Composer callback that captures every argument of AvatarRow.ScheduleSection and calls it again
 * with them when invoked. The section can then be redrawn from the same state, enabled flag, day
 * and item click callbacks, close action and modifier.
 */
package app.event.details2;

import composition.Composer;
import composition.ComposerKt;

import functions.ActionCallback;
import functions.TwoArgAction;
import functions.ValueCallback;

import kotlin.Unit;

import layout.AvatarRow;

import modifier.ComposeModifier;

public final class ScheduleSectionLambda implements TwoArgAction {

    public final ScheduleDayState state;
    public final boolean enabled;
    public final ValueCallback onDayClick;
    public final ValueCallback onItemClick;
    public final ActionCallback onClose;
    public final ComposeModifier modifier;
    public final int changed;

    public ScheduleSectionLambda(ScheduleDayState state, boolean enabled, ValueCallback onDayClick,
            ValueCallback onItemClick, ActionCallback onClose, ComposeModifier modifier, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.onDayClick = onDayClick;
        this.onItemClick = onItemClick;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedValue) {
        Composer c = (Composer) composer;
        ((Integer) changedValue).intValue();
        // The captured change flags get bit 0 set before updateChangedFlags, so 8 becomes 9.
        // changedValue is cast to Integer, but its value is discarded.
        int changedFlags = ComposerKt.updateChangedFlags((changed | 1));
        AvatarRow.ScheduleSection(state, enabled, onDayClick, onItemClick, onClose, modifier, c, changedFlags);
        return Unit.INSTANCE;
    }
}
