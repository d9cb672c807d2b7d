/*
 * Composer callback that stores every argument of Logger2.WeightedIcon and calls it with them
 * again on each invocation. The weighted icon can then be redrawn from the same state, selection
 * click, weight, bounds, click callback and modifier.
 */
package app.ui.segment;

import app.util3.Logger2;

import androidx.compose.runtime.Composer;
import composition.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import modifier.ComposeModifier;

import panel.PanelState;

public final class IconContentLambda implements Function2 {

    public final PanelState state;
    public final ButtonClick onSelect;
    public final float weight;
    /**
     * minValue and maxValue are passed through unchecked. Nothing here requires minValue to be at
     * most maxValue.
     */
    public final int minValue;
    public final int maxValue;
    public final Function1 onClick;
    public final ComposeModifier modifier;
    public final int changed;

    public IconContentLambda(PanelState state, ButtonClick onSelect, float weight, int minValue,
            int maxValue, Function1 onClick, ComposeModifier modifier, int changed) {
        this.state = state;
        this.onSelect = onSelect;
        this.weight = weight;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedValue) {
        Composer c = (Composer) composer;
        ((Integer) changedValue).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags, so 2 becomes 3.
        // changedValue itself is only cast.
        int changedFlags = ComposerKt.updateChangedFlags(changed | 1);
        Logger2.WeightedIcon(state, onSelect, weight, minValue, maxValue, onClick, modifier, c, changedFlags);
        return Unit.INSTANCE;
    }
}
