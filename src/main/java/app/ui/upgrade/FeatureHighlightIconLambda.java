/*
 * Draws one fixed drawable resource through d_2.b, sized by passing iconSize with an empty
 * modifier to t_2.e. KIND_ZERO and KIND_ONE are the shared instances, and both kinds run identical
 * steps, including the same early return on the changed flags.
 */
package app.ui.upgrade;

import callbacks.TwoArgAction;

import modifier.ComposeModifier;
import modifier.ModifierCompanion;

import resources.MixpanelLog;

import runtime.UiComposer;

import androidx.compose.runtime.ComposerImpl;

public final class FeatureHighlightIconLambda implements TwoArgAction {
    /**
     * Shared per-kind instances; UpgradeComposableSingletons wraps both.
     */
    public static final FeatureHighlightIconLambda KIND_ZERO = new FeatureHighlightIconLambda(0);
    public static final FeatureHighlightIconLambda KIND_ONE = new FeatureHighlightIconLambda(1);
    public final int kind;

    public FeatureHighlightIconLambda(int kind) {
        this.kind = kind;
    }

    @Override // TwoArgAction
    public final Object invoke(Object composerArg, Object changedArg) {
        // A single size value used by both branches, so changing it resizes the icon for every
        // kind.
        float iconSize = 30;
        int currentKind = this.kind;
        // Kind 0 takes this branch and every other kind the else branch; the branches are line for
        // line the same, so editing only one makes the kinds diverge.
        if (currentKind == 0) {
            UiComposer composer = (UiComposer) composerArg;
            // When the low two bits equal 2 and B() is true, R() is called and no icon is drawn.
            if ((((Number) changedArg).intValue() & 3) == 2) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.B()) {
                    composerImpl.R();
                    return kotlin.Unit.INSTANCE;
                }
            }
            ComposeModifier iconModifier = androidx.compose.foundation.layout.t_2.e(ModifierCompanion.EMPTY, iconSize);
            // The painter comes from MixpanelLog.painterResource using the composer and is drawn
            // with the size modifier built above.
            androidx.compose.foundation.d_2.b(MixpanelLog.painterResource(2131231306, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 432, 120);
        } else {
            UiComposer composer2 = (UiComposer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2) {
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.B()) {
                    composerImpl2.R();
                    return kotlin.Unit.INSTANCE;
                }
            }
            ComposeModifier iconModifier2 = androidx.compose.foundation.layout.t_2.e(ModifierCompanion.EMPTY, iconSize);
            androidx.compose.foundation.d_2.b(MixpanelLog.painterResource(2131231306, composer2, 0), null, iconModifier2, null, null, 0.0f, null, composer2, 432, 120);
        }
        return kotlin.Unit.INSTANCE;
    }
}
