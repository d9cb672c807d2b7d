package app.navigation3;

import com.fenvilin.android.activities.main.MainActivity;
import com.fenvilin.android.activities.main.MainActivityContentLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import com.fenvilin.android.theme.FenviLinThemeKt;
import kotlin.jvm.functions.Function3;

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
            // When the low two bits of $changed equal 2 (6 & 3 == 2, for example) and the composer
            // may skip, the group is skipped and nothing is built.
            if ((((Number) $changed).intValue() & 3) == 2 && $composer2.getSkipping()) {
                $composer2.skipToGroupEnd();
            } else {
                // An empty Navigator array is passed, so no extra navigators are added here.
                final NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], $composer2, 0);
                final MainActivity activity = this.activity;
                // This is assigned on every pass that gets past the check and before ThemedContent
                // runs, so the activity holds the controller returned for this composition.
                activity.navController = navController;
                FenviLinThemeKt.FenviLinTheme(false, (Function2) ComposableLambdaKt.composableLambda($composer2, 1663608673, true, new MainNavHostContent(activity, 0)), $composer2, 48, 0);
            }
            return Unit.INSTANCE;
        }
        case 0: {
            final Composer $composer2 = (Composer) $composer;
            if ((((Number) $changed).intValue() & 3) == 2 && $composer2.getSkipping()) {
                $composer2.skipToGroupEnd();
            } else {
                SharedTransitionScopeKt.SharedTransitionLayout(null,
                        (Function3) ComposableLambdaKt.composableLambda($composer2, -723629085, true, new MainActivityContentLambda(this.activity)), $composer2, 48, 1);
            }
            return Unit.INSTANCE;
        }
        }
    }
}
