package navdestinations;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import support.LambdaArgs;

/**
 * The photo gallery destination of ScorecardActivity's graph (ScorecardNavGraph): the gallery screen
 * gets the scope and the nav controller (no activity), with nulls for the modifier and the view model
 * (their defaults). Kind 0 is the only one the graph builds.
 */
public final class PhotoGalleryContent implements Function4 {
    public final SharedTransitionScope scope;
    public final NavHostController navController;
    public final int kind;

    public PhotoGalleryContent(SharedTransitionScope scope, NavHostController navController, int kind) {
        this.scope = scope;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope contentScope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Bits 1 to 3 of the caller's flags go to the slot of the third argument.
        int changed = (LambdaArgs.checkedIntValue((Number) obj4, contentScope, "$this$composable", entry, "it") << 6) & 0x380;
        app.context.PhotoGalleryNavigationKt.PhotoGalleryNavigation(scope, navController, contentScope, null, null, composer, changed, 12);
        return Unit.INSTANCE;
    }
}
