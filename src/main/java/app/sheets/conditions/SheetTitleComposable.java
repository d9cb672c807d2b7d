/*
 * Renders the sheet title from a fixed string resource, using the theme's text color and a text
 * style read as field k of the value found for U0_2.a.
 */
package app.sheets.conditions;

import app.resources.ComposeUiHelpers;

import Si.n_2;

import V0.F_2;

import W.C0_2;

import androidx.compose.material3.L0_2;

import androidx.compose.material3.U0_2;

import app.theme2.LocalThemeColors;

import app.theme2.ThemeColors;

import b0.h_2;

import b0.o0_2;

import kotlin.Unit;

public final class SheetTitleComposable implements n_2 {

    public static final SheetTitleComposable INSTANCE = new SheetTitleComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        androidx.compose.runtime.d_2 composerImpl;
        // Skip the content when the composer reports nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.d_2) composer).B()) {
            // Reached only when flags & 3 equals 2 and B() returns true; otherwise the title is
            // emitted.
            composerImpl.R();
        } else {
            String stringRes = ComposeUiHelpers.getStringRes(composer, 2131886679);
            o0_2 typographyLocal = U0_2.a;
            androidx.compose.runtime.d_2 impl = (androidx.compose.runtime.d_2) composer;
            F_2 textStyle = ((C0_2) impl.k(typographyLocal)).k;
            // The ThemeColors lookup sits between Y with its fixed key and p(false), so keep both
            // calls together around it.
            impl.Y(1576339633);
            ThemeColors themeColors = (ThemeColors) impl.k(LocalThemeColors.local);
            impl.p(false);
            // Only the text, the theme text color and the style are set here; the other slots pass
            // null, zero or false, and the final int is passed as given.
            L0_2.b(stringRes, null, themeColors.getTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
