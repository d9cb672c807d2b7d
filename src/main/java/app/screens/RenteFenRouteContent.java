package app.screens;

import androidx.compose.animation.q;

import com.fenvilin.android.activities.RenteFenActivity;
import com.fenvilin.android.screens.discs.throwss.measure.RenteFenScreenKt;
import com.fenvilin.android.screens.discs.edit.CalteVoScreenKt;

import animation.ContentScope;
import app.stores.filters.ComposeHelpersKt;
import functions.ComposeLambda3;
import kotlin.Unit;
import support.LambdaArgs;

import navigation.NavController;
import navigation.NavBackStackEntryState;

import androidx.compose.runtime.Composer;

/**
 * One lambda class covers three destinations. kind picks the screen, and any value other than 0 or
 * 1 shows disc details.
 */
public final class RenteFenRouteContent implements ComposeLambda3 {
    public final int kind;
    public final RenteFenActivity activity;
    public final NavController navController;
    public final q scope;

    public RenteFenRouteContent(q scope, RenteFenActivity renteFenActivity, NavController navController, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.activity = renteFenActivity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState = (NavBackStackEntryState) obj2;
                Composer composer = (Composer) obj3;
                // Only input bits 1 to 3 survive, moved to bits 10 to 12. For example, 5 gives 5
                // << 9 = 2560, masked to 2048, and 1 gives 512, masked to 0.
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                RenteFenScreenKt.RenteFenRoute(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10);
                return Unit.INSTANCE;
            // These cases have no braces and so share one scope. That is why each branch declares
            // its own numbered local names.
            case 1:
                ContentScope contentScope2 = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState2 = (NavBackStackEntryState) obj2;
                Composer composer2 = (Composer) obj3;
                int i11 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope2, "$this$composable", navBackStackEntryState2, "it") << 9) & 7168;
                CalteVoScreenKt.CalteVoDestination(this.scope, this.activity, this.navController, contentScope2, null, null, composer2, i11);
                return Unit.INSTANCE;
            default:
                ContentScope contentScope3 = (ContentScope) obj;
                NavBackStackEntryState navBackStackEntryState3 = (NavBackStackEntryState) obj2;
                Composer composer3 = (Composer) obj3;
                int i12 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope3, "$this$composable", navBackStackEntryState3, "it") << 9) & 7168;
                ComposeHelpersKt.DiscDetailsScreen(this.scope, this.activity, this.navController, contentScope3, null, null, composer3, i12);
                return Unit.INSTANCE;
        }
    }
}
