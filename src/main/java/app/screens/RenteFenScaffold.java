/*
 * Top-level composable content for RenteFenActivity: it remembers a nav controller and wraps
 * RenteFenContent inside the theme composable. RenteFenContent carries the four padding values,
 * that controller and the activity. When the incoming flags and the composer both allow skipping,
 * it skips the group and composes nothing new.
 */
package app.screens;

import com.fenvilin.android.activities.RenteFenActivity;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.fenvilin.android.theme.FenviLinThemeKt;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

public final class RenteFenScaffold implements Function2 {
    public final RenteFenActivity $this_Content;
    public final float $topPadding;
    public final float $topPadding1;
    public final float $topPadding2;
    public final float $topPadding3;

    public RenteFenScaffold(float f, float f4, float f10, float f11, RenteFenActivity renteFenActivity) {
        this.$topPadding = f;
        this.$topPadding1 = f4;
        this.$topPadding2 = f10;
        this.$topPadding3 = f11;
        this.$this_Content = renteFenActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // (flags & 3) == 2 means bit 1 set and bit 0 clear; e.g. 2 or 6 can skip when the composer
        // is skipping, while 0 or 3 always recompose.
        if ((((Number)obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Created here, above the theme, so the remembered controller is the one handed down on
        // each recomposition of this content.
        NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
        // Fields are read out of order here. The RenteFenContent call below puts them back in
        // order: f4, f10, f11 and then f, which is topPadding through topPadding3.
        float f = this.$topPadding3;
        RenteFenActivity renteFenActivity = this.$this_Content;
        float f4 = this.$topPadding;
        float f10 = this.$topPadding1;
        float f11 = this.$topPadding2;
        FenviLinThemeKt.FenviLinTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -207373710, true, new RenteFenContent(f4, f10, f11, f, navController, renteFenActivity)), composer, 48, 0);
        return Unit.INSTANCE;
    }
}
