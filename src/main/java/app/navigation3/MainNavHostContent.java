package app.navigation3;

import app.context.NavigationScreens;
import app.theme2.LocalThemeColors;
import com.fenvilin.android.activities.main.MainActivity;
import com.fenvilin.android.activities.main.MainActivityContentLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import lambda.ComposableLambdas;
import navigation.NavController;
import navigation.Navigator;

// Compose content of MainActivity.
//   kind 0 = the activity content
//   any other kind = creates the navigation controller, stores it on the activity and wraps kind 0 in the theme
public final class MainNavHostContent implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public MainNavHostContent(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(final Object $composer, final Object $changed) {
        // Only kind 0 takes the second case; every other value, negative included, runs this
        // branch, which creates the controller.
        switch (kind) {
        default: {
            final Composer $composer2 = (Composer) $composer;
            androidx.compose.runtime.d_2 composerImpl;
            // When the low two bits of $changed equal 2 (6 & 3 == 2, for example) and B() returns
            // true, R() runs and nothing is built. Because && short-circuits, the cast and B() run
            // only in that case.
            if ((((Number) $changed).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) $composer2).B()) {
                composerImpl.R();
            } else {
                // An empty Navigator array is passed, so no extra navigators are added here.
                final NavController navController = NavigationScreens.rememberNavController(new Navigator[0], $composer2);
                final MainActivity activity = this.activity;
                // This is assigned on every pass that gets past the check and before ThemedContent
                // runs, so the activity holds the controller returned for this composition.
                activity.navController = navController;
                LocalThemeColors.ThemedContent(false, ComposableLambdas.composableLambda(1663608673, new MainNavHostContent(activity, 0), $composer2), $composer2, 48);
            }
            return Unit.INSTANCE;
        }
        case 0: {
            final Composer $composer2 = (Composer) $composer;
            androidx.compose.runtime.d_2 composerImpl;
            if ((((Number) $changed).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) $composer2).B()) {
                composerImpl.R();
            } else {
                androidx.compose.animation.s_2.a(null,
                        ComposableLambdas.composableLambda(-723629085, new MainActivityContentLambda(this.activity), $composer2), $composer2, 48);
            }
            return Unit.INSTANCE;
        }
        }
    }
}
