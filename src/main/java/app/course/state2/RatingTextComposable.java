/*
 * Stateless composable block that shows one fixed string resource as text. It uses the app's 14
 * regular style from the theme typography and the theme's text colour. Its single instance is
 * wrapped as CourseListComposables.emptyComposable.
 */
package app.course.state2;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.U0_2;

import app.theme2.AppTypography;
import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import composeruntime.Composer;
import composeruntime.CompositionLocalKey;

import functions.TwoArgAction;

import kotlin.Unit;

import app.resources.ComposeUiHelpers;

import textstyle.TextStyleHolder;

import typography.ThemeTypography;

public final class RatingTextComposable implements TwoArgAction {
    public static final RatingTextComposable instance = new RatingTextComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips recomposition when nothing changed.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
            if (composerImpl.B()) {
                composerImpl.R();
                return Unit.INSTANCE;
            }
        }
        // The string is resolved through the composer on every run that is not skipped.
        String text = ComposeUiHelpers.getStringRes(composer, 2131888148);
        CompositionLocalKey typographyLocal = U0_2.a;
        androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
        // The style is derived from the typography read from the composition local, so it follows
        // whatever typography an enclosing theme provides.
        TextStyleHolder style = AppTypography.style14Regular((ThemeTypography) composerImpl.k(typographyLocal));
        composerImpl.Y(1576339633);
        ThemeColors colors = (ThemeColors) composerImpl.k(LocalThemeColors.key);
        composerImpl.p(false);
        L0_2.b(text, null, colors.getTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
        return Unit.INSTANCE;
    }
}
