/*
 * Composes one navigation destination of RenteFenActivity's graph, chosen by kind: 0 calls
 * RenteFenScreen, 1 calls CalteVoDestination and any other value DiscDetailsScreen. The arguments
 * arrive as the animated content scope, the back stack entry, the composer and an int of state
 * flags. Every branch passes the stored scope, activity and nav controller, the content scope, two
 * nulls and a trailing 24.
 */
package app.screens;

import androidx.compose.animation.SharedTransitionScope;

import com.fenvilin.android.activities.RenteFenActivity;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import support.LambdaArgs;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;

public final class RenteFenRouteContent implements Function4 {
    /**
     * Fixed at construction; 2 and every larger or negative value go to DiscDetailsScreen.
     */
    public final int kind;
    public final RenteFenActivity activity;
    public final NavHostController navController;
    public final SharedTransitionScope scope;

    public RenteFenRouteContent(SharedTransitionScope scope, RenteFenActivity renteFenActivity, NavHostController navController, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.activity = renteFenActivity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // The incoming int is shifted left 9 and masked with 7168, which keeps bits 10 to
                // 12. Its bits 1 to 3 move up three places of three bits, to the slot of the
                // fourth argument, where contentScope is passed. For example, 6 gives 3072, 14
                // gives 7168 and 1 gives 0.
                int i10 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", navBackStackEntryState, "it") << 9) & 7168;
                com.fenvilin.android.screens.discs.throwss.measure.RenteFenScreenKt.RenteFenScreen(this.scope, this.activity, this.navController, contentScope, null, null, composer, i10, 24);
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope contentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                int i11 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope2, "$this$composable", navBackStackEntryState2, "it") << 9) & 7168;
                com.fenvilin.android.screens.discs.edit.CalteVoScreenKtKt.CalteVoDestination(this.scope, this.activity, this.navController, contentScope2, null, null, composer2, i11, 24);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope contentScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryState3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                int i12 = (LambdaArgs.checkedIntValue((Number) obj4, contentScope3, "$this$composable", navBackStackEntryState3, "it") << 9) & 7168;
                app.stores.filters.DiscDetailsScreenKt.DiscDetailsScreen(this.scope, this.activity, this.navController, contentScope3, null, null, composer3, i12, 24);
                return Unit.INSTANCE;
        }
    }
}
