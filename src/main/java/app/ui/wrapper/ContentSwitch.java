/*
 * Action holding two callbacks, a modifier and a flag word, whose invoke uses kind to pick one of
 * four composables and passes each the same callbacks, modifier and adjusted flags. It returns
 * Unit whichever branch runs.
 */
package app.ui.wrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.screens2.ScreenComposables;

import app.ui.util.UiUtils;

import app.compose.helpers2.ScreenHelpers;

import app.ui.compose5.ComposeScreensKt;

import androidx.compose.runtime.Composer;
import b0.ComposerKt;

import kotlin.Unit;

import n0.ComposeModifier;

public final class ContentSwitch implements Function2 {
    /**
     * Caller-supplied flag bits; bit 1 is OR'ed in before each call.
     */
    public final int flags;
    // Selects which composable is invoked.
    public final int kind;
    public final ComposeModifier modifier;
    public final Function0 primary;
    public final Function0 secondary;

    /**
     * Parameter order is flags, kind, primary, secondary and modifier, which differs from the
     * order the fields are stored in.
     */
    public ContentSwitch(int i10, int i11, Function0 actionCallback, Function0 actionCallback2, ComposeModifier composeModifier) {
        this.kind = i11;
        this.primary = actionCallback;
        this.secondary = actionCallback2;
        this.modifier = composeModifier;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 gives FaqDialog, 1 gives RetryDialog and 2 gives ProBanner; any other value, negatives
        // included, gives DualActionButtons.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For flags 6 this passes 6 | 1 = 7 to updateChangedFlags; the incoming int plays
                // no part.
                int s10 = ComposerKt.updateChangedFlags(this.flags | 1);
                ScreenHelpers.FaqDialog(this.primary, this.secondary, this.modifier, composer, s10);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int s11 = ComposerKt.updateChangedFlags(1 | this.flags);
                ComposeScreensKt.RetryDialog(this.primary, this.secondary, this.modifier, composer2, s11);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int s12 = ComposerKt.updateChangedFlags(1 | this.flags);
                // primary and secondary go to each composable in the same positions, so swapping
                // them in the constructor swaps them in every branch.
                UiUtils.ProBanner(this.primary, this.secondary, this.modifier, composer3, s12);
                break;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int s13 = ComposerKt.updateChangedFlags(this.flags | 1);
                ScreenComposables.DualActionButtons(this.primary, this.secondary, this.modifier, composer4, s13);
                break;
        }
        return Unit.INSTANCE;
    }
}
