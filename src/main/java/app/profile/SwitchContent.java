/*
 * Action that, given a composer, draws either a switch indicator or a switch row from a stored
 * enabled flag and modifier, and returns Unit.
 */
package app.profile;

import Si.TwoArgAction;

import app.resources.ComposeUiHelpers;

import app.compose.screens2.CommunityComponentsKt;

import b0.Composer;
import b0.ComposerKt;

import kotlin.Unit;

import n0.ComposeModifier;

public final class SwitchContent implements TwoArgAction {
    public final boolean enabled;
    public final int kind;
    public final ComposeModifier modifier;

    public SwitchContent(boolean z10, ComposeModifier composeModifier, int i10, int i11) {
        // Only 0 selects SwitchIndicator; every other value selects SwitchRow.
        this.kind = i11;
        this.enabled = z10;
        this.modifier = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // updateChangedFlags(1) is passed whatever int arrives, so the incoming flag word
                // never affects the call.
                ComposeUiHelpers.SwitchIndicator(this.enabled, this.modifier, composer, ComposerKt.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityComponentsKt.SwitchRow(this.enabled, this.modifier, composer2, ComposerKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
