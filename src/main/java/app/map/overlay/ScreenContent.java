/*
 * Two-argument action that draws a stored HoleContentState through HoleMapRenderer.drawHoleContent
 * with the Composer passed first.
 */
package app.map.overlay;

import functions.TwoArgAction;

import composition.Composer;
import composition.ComposerKt;

public final class ScreenContent implements TwoArgAction {
    public final int kind;
    public final HoleContentState content;

    public ScreenContent(HoleContentState holeContentState, int n, int n2) {
        this.kind = n2;
        this.content = holeContentState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Composer composer = (Composer)object;
        // The kind only picks between two identical branches, so every kind makes the same call
        // with flags updateChangedFlags(1) and returns Unit.
        switch (n) {
            default: {
                int n2 = ComposerKt.updateChangedFlags(1);
                HoleMapRenderer.drawHoleContent(this.content, composer, n2);
                return kotlin.Unit.INSTANCE;
            }
            case 0: 
        }
        int n3 = ComposerKt.updateChangedFlags(1);
        HoleMapRenderer.drawHoleContent(this.content, composer, n3);
        return kotlin.Unit.INSTANCE;
    }
}
