/*
 * Draws one line of text from a string resource, using the theme typography's text style and the
 * theme's text colour. It is a two-argument function taking a Composer and an integer. It has no
 * fields, so the shared INSTANCE serves every call.
 */
package app.dispatch;

import text.TextStyleHolder;

import typography.ThemeTypography;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.U0_2;

import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.resources.ComposeUiHelpers;

import androidx.compose.runtime.Composer;
import runtime.CompositionLocalKey;

public final class TitleTextComposable implements Function2 {
    public static final TitleTextComposable INSTANCE = new TitleTextComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        androidx.compose.runtime.d_2 composerImpl;
        // When the integer's low two bits equal 2 (for example 6, since 6 & 3 == 2) and the
        // composer's B() returns true, it calls R() and draws nothing. Any other integer, such as
        // 7, always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).B()) {
            composerImpl.R();
        } else {
            String stringRes = ComposeUiHelpers.getStringRes(composer, 2131888361);
            CompositionLocalKey typographyLocal = U0_2.a;
            androidx.compose.runtime.d_2 currentComposer = (androidx.compose.runtime.d_2) composer;
            TextStyleHolder textStyle = ((ThemeTypography) currentComposer.k(typographyLocal)).textStyle;
            // The theme-colour lookup sits between the Y and p calls, so moving it out changes the
            // sequence of calls the composer receives.
            currentComposer.Y(1576339633);
            ThemeColors themeColors = (ThemeColors) currentComposer.k(LocalThemeColors.local);
            currentComposer.p(false);
            L0_2.b(stringRes, null, themeColors.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
