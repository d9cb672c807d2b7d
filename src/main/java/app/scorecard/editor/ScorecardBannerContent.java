/*
 * Composable body for two texts, chosen by kind. Kind 0 shows one string resource through
 * ComposeUiKt.BodyText; any other kind shows a second string through L0_2.b, styled with the theme
 * typography's bodyStyle and the ThemeColors text color. ScorecardComposables wraps the two shared
 * instances as titleLambda and bodyLambda.
 */
package app.scorecard.editor;

import textstyle.TextStyleHolder;

import typography.ThemeTypography;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.U0_2;

import app.net.multipart.ComposeUiKt;
import app.resources.ComposeUiHelpers;

import androidx.compose.runtime.Composer;
import composition.CompositionLocalKey;

import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import kotlin.jvm.functions.Function2;

public final class ScorecardBannerContent implements Function2 {
    /**
     * Kind 0 instance for the BodyText path; bodyInstance below has kind 1 and takes the default
     * path.
     */
    public static final ScorecardBannerContent instance = new ScorecardBannerContent(0);
    public static final ScorecardBannerContent bodyInstance = new ScorecardBannerContent(1);
    public final int kind;

    public ScorecardBannerContent(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        Composer composer2 = (Composer)((Object)composer);
        int n2 = ((Number)n).intValue();
        androidx.compose.runtime.d_2 impl;
        switch (this.kind) {
            case 0: 
                // When the low two bits of the flags equal 2 and B() returns true, R() is called
                // and nothing is drawn; for example, flags 6 reach this check but flags 0 do not.
                if ((n2 & 3) == 2 && (impl = (androidx.compose.runtime.d_2)composer2).B()) {
                    impl.R();
                    return kotlin.Unit.INSTANCE;
                }
                ComposeUiKt.BodyText(ComposeUiHelpers.getStringRes(composer2, 2131888376), composer2, 0);
                return kotlin.Unit.INSTANCE;
            default: 
                if ((n2 & 3) == 2 && (impl = (androidx.compose.runtime.d_2)composer2).B()) {
                    impl.R();
                    return kotlin.Unit.INSTANCE;
                }
                String text = ComposeUiHelpers.getStringRes(composer2, 2131888375);
                CompositionLocalKey typographyLocal = U0_2.a;
                androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2)composer2;
                TextStyleHolder style = ((ThemeTypography)composerImpl.k(typographyLocal)).bodyStyle;
                composerImpl.Y(1576339633);
                ThemeColors colors = (ThemeColors)composerImpl.k(LocalThemeColors.local);
                composerImpl.p(false);
                // Only the text, its color and its style are set; the other arguments are nulls,
                // zeros or false, with 65530 as the last int.
                L0_2.b(text, null, colors.getTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
                return kotlin.Unit.INSTANCE;
        }
    }
}
