/*
 * Renders a stored string through one of two text composables when Compose invokes it with a
 * composer. Kind 0 shows TitleText and any other kind shows IconLabel. Each constructor fixes the
 * kind, so the choice is made at construction.
 */
package app.compose.lambdas;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import kotlin.Unit;

import app.ui2.ComposeScreens;

import app.tz.ScreenHelpers;

public final class IntStringLambda implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    public final int flags;
    public final String text;

    public IntStringLambda(String text, int flags) {
        this.kind = 0;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = this.flags;
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                // Kind 0 merges flags into the changed value with bit 0 set. The default branch
                // instead passes flags to IconLabel as a plain argument, with the fixed
                // updateChangedFlags(1).
                int titleFlags = ComposerKt.updateChangedFlags(flags | 1);
                ComposeScreens.TitleText(this.text, (Composer) composer, titleFlags);
                break;
            default:
                ((Integer) changed).getClass();
                int labelFlags = ComposerKt.updateChangedFlags(1);
                ScreenHelpers.IconLabel(this.text, flags, (Composer) composer, labelFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 1; marker is never read, and the leading int parameters keep this overload apart
     * from the (String, int) one.
     */
    public IntStringLambda(int flags, int marker, String text) {
        this.kind = 1;
        this.flags = flags;
        this.text = text;
    }
}
