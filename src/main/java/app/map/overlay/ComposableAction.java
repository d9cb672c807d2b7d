/*
 * Two-argument action that draws a stored HoleThrowList with the Composer given as its first
 * argument, with kind choosing the drawing.
 */
package app.map.overlay;

import holes.HoleThrowList;

import functions.TwoArgAction;

import composition.Composer;
import composition.ComposerKt;

import app.net.multipart.ComposeUiKt;

import screens.ComposeScreens;

public final class ComposableAction implements TwoArgAction {
    public final int kind;
    public final HoleThrowList holeThrows;

    public ComposableAction(HoleThrowList holeThrowList, int n, int n2) {
        this.kind = n2;
        this.holeThrows = holeThrowList;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Composer composer = (Composer)object;
        // Kind 0 exits the switch and calls ComposeScreens.DrawRouteCaps; any other kind calls
        // ComposeUiKt.ProgressBarChart; both pass flags from updateChangedFlags(1).
        switch (n) {
            default: {
                int n2 = ComposerKt.updateChangedFlags(1);
                ComposeUiKt.ProgressBarChart(this.holeThrows, composer, n2);
                return kotlin.Unit.INSTANCE;
            }
            case 0: 
        }
        int n3 = ComposerKt.updateChangedFlags(1);
        ComposeScreens.DrawRouteCaps(this.holeThrows, composer, n3);
        return kotlin.Unit.INSTANCE;
    }
}
