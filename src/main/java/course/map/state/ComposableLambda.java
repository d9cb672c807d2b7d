/*
 * Restart lambda that, when run with a Composer and an Integer, calls one of two composables again
 * with the stored view model, activity and nav controller. The caller picks kind: 0 selects
 * ScreenComposablesKt.ActivityDialogHost, and any other value selects
 * HomeScreenKt.HomeNavigationHandler. Both return Unit.INSTANCE.
 */
package course.map.state;

import app.functions.TwoArgAction;

import android.app.Activity;

import kotlin.Unit;

import app.navigation.NavController;

import app.events.EventFlow;

import app.compose.Composer;

import app.compose.ComposerKt;

import app.ui.screens3.ScreenComposablesKt;

import com.fenvilin.android.screens.home.HomeScreenKt;

public final class ComposableLambda implements TwoArgAction {
    public final Activity activity;
    public final int flags;
    public final NavController navController;
    public final EventFlow viewModel;
    public final int kind;

    public ComposableLambda(EventFlow viewModel, Activity activity, NavController navController, int flags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.activity = activity;
        this.navController = navController;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                // Both branches OR 1 into the stored flags: flags 8 become 9 before
                // ComposerKt.updateChangedFlags.
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                ScreenComposablesKt.ActivityDialogHost(this.viewModel, this.activity, this.navController, composer, updatedFlags);
                break;
            }
            default: {
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                HomeScreenKt.HomeNavigationHandler(this.viewModel, this.activity, this.navController, composer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
