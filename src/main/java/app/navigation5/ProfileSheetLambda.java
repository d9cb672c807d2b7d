/*
 * Composable lambda that builds a profile layout from nine captured references. Unless the call is
 * skipped, it remembers a variant-1 ProfileDialogLambda and a variant-1 ProfileScaffoldLambda,
 * then passes both to c0_2.c along with scaffoldState. The same scaffold state object goes to
 * c0_2.c directly, into the dialog lambda, and into the scaffold lambda as its topBarState.
 */
package app.navigation5;

import android.app.Activity;

import androidx.compose.animation.q;
import androidx.compose.material3.c0_2;

import app.badges.BadgeActions;
import app.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.lambdas.ComposableLambdas;
import app.modifier.ComposeModifier;
import app.navigation.NavController;
import androidx.compose.runtime.Composer;
import app.runtime.MutableStateHolder;

import com.fenvilin.android.screens.profile.ProfileViewModel;

import kotlin.Unit;

public final class ProfileSheetLambda implements Function2 {
    public final androidx.compose.material3.I_2 scaffoldState;
    public final q animationScope;
    public final Activity activity;
    public final NavController navigator;
    public final CoroutineScope onNavigate;
    /**
     * Handed to the scaffold lambda, where it is joined with a scroll connection.
     */
    public final ComposeModifier scrollBehavior;
    public final ProfileViewModel viewModel;
    public final BadgeActions contentState;
    /**
     * Becomes the scaffold lambda's bottomBarState, which is used only by ProfileDialogsContent.
     */
    public final MutableStateHolder snackbarState;

    /**
     * All nine references are stored unchanged. Nothing here checks them for null.
     */
    public ProfileSheetLambda(
            androidx.compose.material3.I_2 scaffoldState,
            q animationScope,
            Activity activity,
            NavController navController,
            CoroutineScope coroutineScope,
            ComposeModifier composeModifier,
            ProfileViewModel profileViewModel,
            BadgeActions badgeActions,
            MutableStateHolder mutableStateHolder
    ) {
        this.scaffoldState = scaffoldState;
        this.animationScope = animationScope;
        this.activity = activity;
        this.navigator = navController;
        this.onNavigate = coroutineScope;
        this.scrollBehavior = composeModifier;
        this.viewModel = profileViewModel;
        this.contentState = badgeActions;
        this.snackbarState = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.d_2 composerImpl;
        // When the low two bits equal 2 and B() returns true, only R() runs and neither lambda is
        // created.
        if ((intValue & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).B()) {
            composerImpl.R();
        } else {
            CoroutineScope coroutineScope = this.onNavigate;
            q animationScope = this.animationScope;
            Activity activity = this.activity;
            NavController navController = this.navigator;
            androidx.compose.material3.I_2 scaffoldState = this.scaffoldState;
            // Variant 1 makes the dialog lambda take its default branch, which wraps a variant-0
            // copy of itself.
            androidx.compose.runtime.internal.a_2 composableLambdaE = ComposableLambdas.remember(
                    -1741524293,
                    new ProfileDialogLambda(animationScope, activity, navController, scaffoldState, coroutineScope, 1),
                    composer
            );
            // These fields are read again into new locals. They hold the same values as above
            // because every field is final.
            MutableStateHolder mutableStateHolder = this.snackbarState;
            ComposeModifier composeModifier = this.scrollBehavior;
            ProfileViewModel profileViewModel = this.viewModel;
            q animationScope2 = this.animationScope;
            BadgeActions badgeActions = this.contentState;
            CoroutineScope coroutineScope2 = this.onNavigate;
            androidx.compose.material3.I_2 scaffoldState2 = this.scaffoldState;
            // The dialog lambda fills the first slot and the scaffold lambda the sixth. false, 0L
            // and null fill the remaining slots, and 196614 is a fixed flag value.
            c0_2.c(
                    composableLambdaE,
                    null,
                    scaffoldState2,
                    false,
                    0L,
                    ComposableLambdas.remember(-248209856,
                            new ProfileScaffoldLambda(composeModifier, profileViewModel, animationScope2, badgeActions, coroutineScope2, scaffoldState2, mutableStateHolder, 1),
                            composer),
                    composer,
                    196614
            );
        }
        return Unit.INSTANCE;
    }
}
