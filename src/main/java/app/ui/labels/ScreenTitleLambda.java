package app.ui.labels;

import androidx.compose.runtime.Composer;
import app.composer.CompositionLocalKey;
import kotlin.jvm.functions.Function2;
import app.resources.ComposeUiHelpers;
import app.text.TextStyleHolder;
import app.theme.ThemeTypography;
import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import androidx.compose.material3.L0_2;
import androidx.compose.material3.U0_2;

import androidx.compose.runtime.Composer;

import com.fenvilin.android.R;

import kotlin.Unit;

/**
 * Draws the session_creator_header string using the theme typography's titleStyle and the theme's
 * text colour.
 */
public final class ScreenTitleLambda implements Function2 {
    public static final ScreenTitleLambda INSTANCE = new ScreenTitleLambda();

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        d_2 composerImpl;
        // When the low two bits of the argument equal 2 and B() returns true, only R() runs and
        // nothing is drawn.
        if ((((Number) o2).intValue() & 3) != 2 || !(composerImpl = (d_2) composer).getSkipping()) {
            String stringRes = ComposeUiHelpers.getStringRes(composer, R.string.session_creator_header);
            CompositionLocalKey typographyKey = U0_2.a;
            d_2 activeComposer = (d_2) composer;
            TextStyleHolder titleStyle = ((ThemeTypography) activeComposer.k(typographyKey)).titleStyle;
            // The theme colour lookup sits between Y(1576339633) and p(false). Keep it inside that
            // pair.
            activeComposer.Y(1576339633);
            ThemeColors themeColors = (ThemeColors) activeComposer.k(LocalThemeColors.key);
            activeComposer.p(false);
            L0_2.b(stringRes, null, themeColors.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
