package app.screens;

import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.runtime.ComposerImpl;

import com.fenvilin.android.activities.RenteFenActivity;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

/**
 * Inner content lambda. It carries the measure route's four coordinates, the nav controller and the activity, and passes
 * them unchanged into the remembered lambda below.
 */
public final class RenteFenContent implements Function2 {
    public final RenteFenActivity $this_Content1;
    public final float $topPadding;
    public final float $topPadding1;
    public final float $topPadding2;
    public final float $topPadding3;
    public final NavHostController $navController;

    public RenteFenContent(float f, float f4, float f10, float f11, NavHostController navController, RenteFenActivity renteFenActivity) {
        this.$topPadding = f;
        this.$topPadding1 = f4;
        this.$topPadding2 = f10;
        this.$topPadding3 = f11;
        this.$navController = navController;
        this.$this_Content1 = renteFenActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The child is skipped only when the low two bits of the flags equal 2 and the composer
        // reports skipping. For example, flags 6 (binary 110) qualify, while 3 or 1 do not.
        if ((((Number)obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        NavHostController navController = this.$navController;
        RenteFenActivity renteFenActivity = this.$this_Content1;
        float f = this.$topPadding;
        float f4 = this.$topPadding1;
        float f10 = this.$topPadding2;
        float f11 = this.$topPadding3;
        // The four coordinates go to ComposableCache in the same order as this class's fields, so
        // topPadding stays first and topPadding3 last.
        SharedTransitionScopeKt.SharedTransitionLayout(null, (Function3) ComposableLambdaKt.composableLambda(composer, -2064281424, true, new ComposableCache(f, f4, f10, f11, navController, renteFenActivity)), composer, 48, 1);
        return Unit.INSTANCE;
    }
}
