/*
 * Compose lambda that draws the localized scorecard recap title. Its style is a copy of the 14
 * regular typography style with one size value derived from 14, and its colour is the theme text
 * colour. When the composer reports it may skip, the lambda skips to the group end instead. Every
 * call returns Unit.
 */
package scorecard.recap;

import W.C0_2;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.U0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;

import app.helpers2.AppUtils2;
import app.resources.ComposeUiHelpers;
import app.theme2.AppTypography;
import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import b0.o0_2;

import com.regasoftware.fenvilin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders the recap title text.
 */
public final class RecapTitleContent implements Function2 {
    public static final RecapTitleContent instance = new RecapTitleContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws unless the low two flag bits equal 2 and the composer is skipping. For example,
        // flags 6 give 6 & 3 = 2, which may skip, while flags 3 always draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            String stringRes = ComposeUiHelpers.getStringRes(composer, R.string.scorecard_recap_title);
            o0_2 typographyLocal = U0_2.a;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The copy passes a value from AppUtils2.dpToPxComposable(14) in its third argument
            // and keeps the style's other properties.
            TextStyle titleStyle = TextStyle.a(AppTypography.style14Regular((C0_2) composerImpl.consume(typographyLocal)), 0L, AppUtils2.dpToPxComposable(14, composer), null, null, 0L, 0, 0L, null, null, 16777213);
            composerImpl.Y(1576339633);
            ThemeColors themeColors = (ThemeColors) composerImpl.consume(LocalThemeColors.local);
            composerImpl.p(false);
            L0_2.b(stringRes, null, themeColors.getTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
