/*
 * Builds the composable body that hosts a navigation graph starting at a measure destination. The
 * constructor captures four float coordinates, the controller and the activity. Each invoke builds
 * the start destination from those coordinates. It then passes that destination to
 * NavGraphHelper.navHost, together with a new RenteFenNavGraph bound to the same controller and to
 * the incoming transition scope.
 */
package app.screens;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import com.fenvilin.android.activities.RenteFenActivity;
import com.fenvilin.android.activities.RenteFenNavGraph;
import com.fenvilin.android.navigation.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import navigation.serializers.NavGraphHelper;

/**
 * RenteFenActivity's NavHost inside the shared transition layout: its graph (RenteFenNavGraph) opens
 * at the measure screen with the activity's start and end coordinates.
 */
public final class ComposableCache implements Function3 {
    /**
     * Start and end points, each as latitude then longitude. They are copied unchanged into the
     * start destination on every invoke.
     */
    public final float startLatitude;
    public final float startLongitude;
    public final float endLatitude;
    public final float endLongitude;
    public final NavHostController navController;
    public final RenteFenActivity activity;

    public ComposableCache(float startLatitude, float startLongitude, float endLatitude, float endLongitude, NavHostController navController, RenteFenActivity activity) {
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.navController = navController;
        this.activity = activity;
    }

    /**
     * Called with the transition scope, the Composer and a changed mask, in that order. The mask
     * is never read, so navHost is called on every invocation.
     */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SharedTransitionScope transitionScope = (SharedTransitionScope) scope;
        // Built anew on each invocation from the fields, so the start destination always carries
        // the coordinates given at construction.
        ComposeScreens.Disc.Throws.Measure start = new ComposeScreens.Disc.Throws.Measure(startLatitude, startLongitude, endLatitude, endLongitude, 0);
        // The NavHost and the graph share one navController, so navigation requested from the
        // graph's screens acts on this same host.
        NavGraphHelper.INSTANCE.navHost(navController, start, Modifier.Companion, new RenteFenNavGraph(transitionScope, activity, navController), composer, 0);
        return Unit.INSTANCE;
    }
}
