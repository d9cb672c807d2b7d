package app.ui.segment;

import app.util3.UiHelpers;

import composition.Composer;
import composition.ComposerKt;

import functions.TwoArgAction;
import functions.ValueCallback;

import kotlin.Unit;

import modifier.ComposeModifier;

import panel.PanelState;

/**
 * Re-runs UiHelpers.Panel with the captured arguments. Width and height are passed through without
 * any checks.
 */
public final class ContentHostLambda implements TwoArgAction {

    public final PanelState state;
    public final PanelConfig config;
    public final int width;
    public final int height;
    public final ValueCallback onAction;
    public final ComposeModifier modifier;
    public final int changed;

    public ContentHostLambda(PanelState state, PanelConfig config,
            int width, int height, ValueCallback onAction, ComposeModifier modifier, int changed) {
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
        // The lowest bit is always set before passing on, so 2 becomes 3.
        int changedFlags = ComposerKt.updateChangedFlags((changed | 1));
        UiHelpers.Panel(state, config, width, height, onAction, modifier, c, changedFlags);
        return Unit.INSTANCE;
    }
}
