/*
 * Two-argument action that renders ComposeScreens.MapPanel for a stored hole state and callback,
 * using the Composer passed as its first argument.
 */
package app.map.overlay;

import functions.ActionCallback;
import functions.TwoArgAction;

import composition.Composer;
import composition.ComposerKt;

import screens.ComposeScreens;

public final class CallbackContent implements TwoArgAction {
    public final int kind;
    public final OtherHoleState host;
    public final ActionCallback callback;

    public CallbackContent(OtherHoleState otherHoleState, ActionCallback actionCallback, int n, int n2) {
        this.kind = n2;
        this.host = otherHoleState;
        this.callback = actionCallback;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every kind value reaches the same MapPanel call; the second argument is never read, the
        // flags passed are always updateChangedFlags(1), and the result is Unit.
        int n = this.kind;
        Composer composer = (Composer)object;
        switch (n) {
            default: {
                int n2 = ComposerKt.updateChangedFlags(1);
                ComposeScreens.MapPanel(this.host, this.callback, composer, n2);
                return kotlin.Unit.INSTANCE;
            }
            case 0: 
        }
        int n3 = ComposerKt.updateChangedFlags(1);
        ComposeScreens.MapPanel(this.host, this.callback, composer, n3);
        return kotlin.Unit.INSTANCE;
    }
}
