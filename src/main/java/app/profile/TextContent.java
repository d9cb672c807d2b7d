/*
 * Action with two shared instances that draws one line of text from a resource id in the theme
 * text colour. PRIMARY renders markdown with the theme typography's textStyle, and SECONDARY
 * renders through L0_2.b with style16Regular. Both return Unit, and both cast the composer to
 * ComposerImpl, so any other Composer type throws ClassCastException.
 */
package app.profile;

import Si.TwoArgAction;

import app.resources.ComposeUiHelpers;

import app.helpers2.AppHelpersKt;

import app.theme2.AppTypography;
import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import V0.TextStyleHolder;

import W.ThemeTypography;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.U0_2;

import androidx.compose.runtime.ComposerImpl;

import b0.Composer;
import b0.CompositionLocalKey;

import kotlin.Unit;

public final class TextContent implements TwoArgAction {
    public static final TextContent PRIMARY = new TextContent(0);
    public static final TextContent SECONDARY = new TextContent(1);
    /**
     * 0 selects the markdown branch; any other value takes the default branch.
     */
    public final int kind;

    public TextContent(int i10) {
        this.kind = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits equal 2 and B() is true, R() is called and no text is
                // produced.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).R();
                } else {
                    String text = ComposeUiHelpers.getStringRes(composer, 2131888318);
                    CompositionLocalKey typographyLocal = U0_2.a;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The style is read from the typography through typographyLocal before the
                    // colour lookup.
                    TextStyleHolder style = ((ThemeTypography) composerImpl.k(typographyLocal)).textStyle;
                    // The Y(1576339633) and p(false) calls bracket the colour read, so they must
                    // stay in this order around it.
                    composerImpl.Y(1576339633);
                    ThemeColors themeColors = (ThemeColors) composerImpl.k(LocalThemeColors.local);
                    composerImpl.p(false);
                    AppHelpersKt.MarkdownText(text, null, themeColors.textColor(), 0, 0, style, false, null, null, composer, 0, 0, 2010);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).B()) {
                    ((ComposerImpl) composer2).R();
                } else {
                    String text2 = ComposeUiHelpers.getStringRes(composer2, 2131886702);
                    CompositionLocalKey typographyLocal2 = U0_2.a;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    // This branch passes the typography through style16Regular, where the primary
                    // branch uses its textStyle field directly.
                    TextStyleHolder style2 = AppTypography.style16Regular((ThemeTypography) composerImpl2.k(typographyLocal2));
                    composerImpl2.Y(1576339633);
                    ThemeColors themeColors2 = (ThemeColors) composerImpl2.k(LocalThemeColors.local);
                    composerImpl2.p(false);
                    L0_2.b(text2, null, themeColors2.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, composer2, 0, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}
