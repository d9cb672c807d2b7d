/*
 * Composable lambda with two behaviours, chosen by the variant int. Any non-zero variant takes the
 * value returned for LayoutDirection.Ltr and passes it to e_2.a, together with a remembered
 * variant-0 copy of this lambda that carries the same five captured objects. Variant 0 reads
 * ThemeColors from LocalThemeColors and calls c0_2.b. It passes the container color, zero padding,
 * a zero-radius shape and a remembered LazyItemLambda that carries the animation scope, activity,
 * navigator, scaffold state and coroutine scope. ProfileSheetLambda creates the variant-1
 * instance.
 */
package app.navigation5;

import android.app.Activity;

import androidx.compose.animation.q;
import androidx.compose.material3.c0_2;
import androidx.compose.ui.unit.LayoutDirection;

import app.coroutines.CoroutineScope;
import app.dispatch.LazyItemLambda;
import kotlin.jvm.functions.Function2;
import app.lambdas.ComposableLambdas;
import app.layout.Padding;
import app.navigation.NavController;
import app.runtime.ColorTrigger;
import androidx.compose.runtime.Composer;
import app.shapes.CornerShape;
import app.shapes.CornerShapes;
import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import kotlin.Unit;

public final class ProfileDialogLambda implements Function2 {
    public final int variant;
    public final q animationScope;
    public final Activity activity;
    public final NavController navigator;
    public final androidx.compose.material3.I_2 scaffoldState;
    /**
     * Holds the CoroutineScope given as the fifth constructor argument. It is passed on as the
     * fifth argument to LazyItemLambda and to the nested instance.
     */
    public final CoroutineScope onDismiss;

    /**
     * The trailing int becomes variant. The five references are stored unchanged and passed on in
     * the same order when the non-zero branch builds its variant-0 copy.
     */
    public ProfileDialogLambda(q animationScope, Activity activity, NavController navController, androidx.compose.material3.I_2 scaffoldState, CoroutineScope coroutineScope, int i) {
        this.variant = i;
        this.animationScope = animationScope;
        this.activity = activity;
        this.navigator = navController;
        this.scaffoldState = scaffoldState;
        this.onDismiss = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the inner content; every other value falls to default.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.d_2 composerImpl;
                // When the low two bits of the flag value equal 2 and B() returns true, only R()
                // runs. For example, flags 6 (binary 110) give 2 and may take this path; flags 3
                // give 3 and always build the content.
                if ((intValue & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).B()) {
                    composerImpl.R();
                } else {
                    // One zero value serves as the corner radius and as all four padding sides.
                    float zero = 0;
                    CornerShape paddingValues = CornerShapes.withRadius(zero);
                    androidx.compose.runtime.d_2 currentComposer = (androidx.compose.runtime.d_2) composer;
                    // Y, called with a fixed key, comes before the k read of LocalThemeColors, and
                    // p(false) comes after it.
                    currentComposer.Y(1576339633);
                    ThemeColors colors = (ThemeColors) currentComposer.k(LocalThemeColors.local);
                    currentComposer.p(false);
                    long container = colors.getContainerColor();
                    Padding contentPadding = new Padding(zero, zero, zero, zero);
                    androidx.compose.material3.I_2 scaffoldState = this.scaffoldState;
                    CoroutineScope onDismiss = this.onDismiss;
                    q animationScope = this.animationScope;
                    Activity activity = this.activity;
                    NavController navigator = this.navigator;
                    // The LazyItemLambda is wrapped by ComposableLambdas.remember, with a fixed
                    // key and the same composer, before c0_2.b receives it.
                    c0_2.b(0.0f, 1572864, container, 0L, contentPadding, ComposableLambdas.remember(1488373535, new LazyItemLambda(animationScope, activity, navigator, scaffoldState, onDismiss), composer), composer, null, paddingValues);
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
                    CoroutineScope action = this.onDismiss;
                    q animationScope2 = this.animationScope;
                    Activity activity2 = this.activity;
                    NavController navController = this.navigator;
                    androidx.compose.material3.I_2 scaffoldState2 = this.scaffoldState;
                    // The copy gets variant 0, so its invoke runs the case-0 branch rather than
                    // recursing into this one.
                    androidx.compose.runtime.e_2.a(provides, ComposableLambdas.remember(517494651, new ProfileDialogLambda(animationScope2, activity2, navController, scaffoldState2, action, 0), composer2), composer2, 56);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
