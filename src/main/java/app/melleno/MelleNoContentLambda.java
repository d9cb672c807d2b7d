/*
 * A two-argument callback that takes a composer and draws one of two sections using the stored
 * flag, action and modifier. The kind value chosen at construction decides which section is drawn.
 */
package app.melleno;

import app.compose.screens2.ComposeScreensKt;
import sections.DateRangesKt;

import Si.a_2;
import Si.n_2;

import b0.b_2;
import b0.h_2;

import kotlin.Unit;

import n0.o_2;

public final class MelleNoContentLambda implements n_2 {
    public final int kind;
    public final boolean isEnabled;
    public final a_2 action;
    public final o_2 state;

    public MelleNoContentLambda(boolean z, a_2 actionCallback, o_2 modifier, int i10, int i11) {
        // The last constructor argument becomes kind: 0 selects the add-player section, and every
        // other value selects the choice footer.
        this.kind = i11;
        this.isEnabled = z;
        this.action = actionCallback;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                h_2 composer = (h_2) obj;
                ((Number) obj2).intValue();
                // Both branches pass the same five values in the same order (the b_2.s(1) result,
                // action, composer, state and isEnabled); only the callee differs.
                int iS = b_2.s(1);
                a_2 actionCallback = this.action;
                o_2 composeModifier = this.state;
                DateRangesKt.renderAddPlayerSection(iS, actionCallback, composer, composeModifier, this.isEnabled);
                break;
            default:
                h_2 composer2 = (h_2) obj;
                ((Number) obj2).intValue();
                int iS2 = b_2.s(1);
                a_2 actionCallback2 = this.action;
                o_2 composeModifier2 = this.state;
                ComposeScreensKt.ChoiceFooter(iS2, actionCallback2, composer2, composeModifier2, this.isEnabled);
                break;
        }
        // Returns Unit on both branches, so callers get no value back from drawing.
        return Unit.INSTANCE;
    }
}
