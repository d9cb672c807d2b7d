/*
 * Composer callback that keeps every argument of UiHelpers.Panel: panel state, config, width,
 * height, action callback and modifier. Each invocation calls Panel with them again, so the panel
 * can be redrawn without its original caller.
 */
package app.ui.segment;

import app.util3.UiHelpers;

import androidx.compose.runtime.Composer;
import composition.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import modifier.ComposeModifier;

import panel.PanelState;

public final class ContentHostLambda implements Function2 {

    public final PanelState state;
    public final PanelConfig config;
    public final int width;
    public final int height;
    public final Function1 onAction;
    public final ComposeModifier modifier;
    public final int changed;

    public ContentHostLambda(PanelState state, PanelConfig config,
            int width, int height, Function1 onAction, ComposeModifier modifier, int changed) {
        this.state = state;
        this.config = config;
        this.width = width;
        this.height = height;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedValue) {
        Composer c = (Composer) composer;
        ((Integer) changedValue).intValue();
        // The captured flags get bit 0 set before updateChangedFlags, so 0 becomes 1. The incoming
        // changedValue is cast but not used.
        int changedFlags = ComposerKt.updateChangedFlags((changed | 1));
        UiHelpers.Panel(state, config, width, height, onAction, modifier, c, changedFlags);
        return Unit.INSTANCE;
    }
}
