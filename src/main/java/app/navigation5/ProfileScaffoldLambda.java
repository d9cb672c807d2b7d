/*
 * Composable lambda with two behaviours that assembles the profile scaffold. Any non-zero variant
 * passes the value returned for LayoutDirection.Ltr and a remembered variant-0 copy of itself to
 * e_2.a. Variant 0 gets a BadgeClickHandler from S0_2.b and attaches its connection to the stored
 * modifier through b_2.a. It then calls ComposeUiHelpers.AppScaffold with a remembered
 * ProfileContent body and a remembered ProfileDialogsContent. ProfileSheetLambda creates the
 * variant-1 instance, and both variants share the same seven captured references.
 */
package app.navigation5;

import androidx.compose.animation.q;
import androidx.compose.material3.S0_2;
import androidx.compose.ui.unit.LayoutDirection;

import app.badges.BadgeActions;
import app.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import jalneto.BadgeClickHandler;
import app.lambdas.ComposableLambdas;
import app.modifier.ComposeModifier;
import app.resources.ComposeUiHelpers;
import app.runtime.ColorTrigger;
import androidx.compose.runtime.Composer;
import app.runtime.MutableStateHolder;

import com.fenvilin.android.screens.profile.ProfileContent;
import com.fenvilin.android.screens.profile.ProfileDialogsContent;
import com.fenvilin.android.screens.profile.ProfileViewModel;

import kotlin.Unit;

public final class ProfileScaffoldLambda implements Function2 {
    public final int variant;
    /**
     * Base modifier. Variant 0 joins it with the handler's connection and passes the result, not
     * this field, to AppScaffold.
     */
    public final ComposeModifier scrollBehavior;
    public final ProfileViewModel viewModel;
    public final q animationScope;
    public final BadgeActions contentState;
    /**
     * CoroutineScope handed to ProfileContent.
     */
    public final CoroutineScope onNavigate;
    /**
     * ProfileSheetLambda passes the same object to c0_2.c as its scaffold state; here it reaches
     * ProfileContent.
     */
    public final androidx.compose.material3.I_2 topBarState;
    /**
     * Used only by ProfileDialogsContent, together with the view model.
     */
    public final MutableStateHolder bottomBarState;

    /**
     * The int comes last here but is stored as variant. The seven references keep their order in
     * the variant-0 copy.
     */
    public ProfileScaffoldLambda(
            ComposeModifier composeModifier,
            ProfileViewModel profileViewModel,
            q animationScope,
            BadgeActions badgeActions,
            CoroutineScope coroutineScope,
            androidx.compose.material3.I_2 topBarState,
            MutableStateHolder mutableStateHolder,
            int i
    ) {
        this.variant = i;
        this.scrollBehavior = composeModifier;
        this.viewModel = profileViewModel;
        this.animationScope = animationScope;
        this.contentState = badgeActions;
        this.onNavigate = coroutineScope;
        this.topBarState = topBarState;
        this.bottomBarState = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.d_2 composerImpl;
                // Same test as in the default branch: the low bits equal to 2 and B() true mean
                // only R() runs.
                if ((intValue & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).B()) {
                    composerImpl.R();
                } else {
                    // The handler's connection field is cast to J_2. Any other type there throws
                    // ClassCastException.
                    BadgeClickHandler scrollHandler = S0_2.b(composer);
                    androidx.compose.material3.J_2 topAppBarState = (androidx.compose.material3.J_2) scrollHandler.connection;
                    // The connection is attached to the stored modifier, and the modifier returned
                    // here becomes the first AppScaffold argument.
                    ComposeModifier composeModifierA = androidx.compose.ui.input.nestedscroll.b_2.a(this.scrollBehavior, topAppBarState, null);
                    CoroutineScope coroutineScope = this.onNavigate;
                    androidx.compose.material3.I_2 topBar = this.topBarState;
                    ProfileViewModel profileViewModel = this.viewModel;
                    q animationScope = this.animationScope;
                    BadgeActions badgeActions = this.contentState;
                    // ProfileContent gets the same handler whose connection was attached to the
                    // modifier above, so the scaffold and its content share one connection object.
                    androidx.compose.runtime.internal.a_2 composableLambdaE = ComposableLambdas.remember(-1740037232, new ProfileContent(profileViewModel, animationScope, badgeActions, scrollHandler, coroutineScope, topBar), composer);
                    MutableStateHolder mutableStateHolder = this.bottomBarState;
                    // The two null slots sit between the content lambda and the dialogs lambda.
                    // The trailing ints are fixed flag values.
                    ComposeUiHelpers.AppScaffold(
                            composeModifierA,
                            composableLambdaE,
                            null,
                            null,
                            ComposableLambdas.remember(1722286550, new ProfileDialogsContent(profileViewModel, mutableStateHolder), composer),
                            composer,
                            24624,
                            12
                    );
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                androidx.compose.runtime.d_2 composerImpl2;
                if ((intValue2 & 3) == 2 && (composerImpl2 = (androidx.compose.runtime.d_2) composer2).B()) {
                    composerImpl2.R();
                } else {
                    // Recomputed each time this branch runs, then handed to e_2.a with the nested
                    // lambda.
                    ColorTrigger provides = androidx.compose.ui.platform.l_2.n.a(LayoutDirection.Ltr);
                    MutableStateHolder mutableStateHolder2 = this.bottomBarState;
                    ComposeModifier composeModifier = this.scrollBehavior;
                    ProfileViewModel profileViewModel2 = this.viewModel;
                    q animationScope2 = this.animationScope;
                    BadgeActions badgeActions2 = this.contentState;
                    CoroutineScope coroutineScope2 = this.onNavigate;
                    androidx.compose.material3.I_2 topBar2 = this.topBarState;
                    // The copy gets variant 0, so its invoke builds the scaffold instead of
                    // wrapping again.
                    androidx.compose.runtime.e_2.a(provides, ComposableLambdas.remember(2010809088, new ProfileScaffoldLambda(composeModifier, profileViewModel2, animationScope2, badgeActions2, coroutineScope2, topBar2, mutableStateHolder2, 0), composer2), composer2, 56);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
