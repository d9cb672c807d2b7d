/*
 * Wraps two callbacks and a flag word so that one of four calls, picked by actionId, can be run
 * through the two-argument TwoArgAction interface. Each invoke casts composerArg to b0.h_2, checks
 * that flagsArg is an Integer, and forwards both callbacks. It also passes changedFlags with its
 * lowest bit set through b0.b_2.s, then returns Unit.INSTANCE.
 */
package app.upgrade.state;

import app.context.AppHelpers;
import app.functions.ActionCallback;
import app.functions.TwoArgAction;
import app.tz.UiHelpers;

import kotlin.Unit;

public final class ComposableAction implements TwoArgAction {

    public final int actionId;
    public final ActionCallback primaryAction;
    public final ActionCallback secondaryAction;
    /**
     * Stored unchanged; every branch ORs in 1 before use, so 0 becomes 1 and 6 becomes 7.
     */
    public final int changedFlags;

    /**
     * changedFlags is the first parameter here although it is declared last.
     */
    public ComposableAction(int changedFlags, int actionId, ActionCallback primaryAction, ActionCallback secondaryAction) {
        this.actionId = actionId;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
public Object invoke(Object composerArg, Object flagsArg) {
    // Each action id calls a different composable with both callbacks.
    switch (actionId) {

        // The value of flagsArg is discarded. Unboxing it only makes a non-Integer fail with
        // ClassCastException and a null fail with NullPointerException, before the callee runs.
        case 0: {
            ((Integer) flagsArg).intValue();
            AppHelpers.UpgradeButtons(this.primaryAction,
                    this.secondaryAction, (b0.h_2) composerArg,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }

        case 1: {
            ((Integer) flagsArg).getClass();
            com.fenvilin.android.utils.ext.AndroidExtKt.LocationPermissions((ActionCallback) this.primaryAction,
                    (ActionCallback) this.secondaryAction, (b0.h_2) composerArg,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }

        case 2: {
            ((Integer) flagsArg).getClass();
            com.fenvilin.android.utils.ext.AndroidExtKt.CoarseLocationPermission((ActionCallback) this.primaryAction,
                    (ActionCallback) this.secondaryAction, (b0.h_2) composerArg,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }

        // Reached for any actionId other than 0, 1 or 2, negatives included.
        default: {
            ((Integer) flagsArg).intValue();
            UiHelpers.renderHelpSheet(this.primaryAction,
                    this.secondaryAction, (b0.h_2) composerArg,
                    b0.b_2.s(changedFlags | 1));
            return Unit.INSTANCE;
        }
    }
}

}
