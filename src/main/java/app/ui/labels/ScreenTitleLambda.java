/*
 * Draws the session_creator_header string as styled text. The title style comes from
 * AppTypography.getTitleStyle applied to the Material3 typography read from LocalTypography, and
 * the text colour comes from the ThemeColors provided by LocalThemeColors. When the flags and the
 * composer allow it, the composer skips to the group end instead of drawing.
 */
package app.ui.labels;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function2;
import app.resources.ComposeUiHelpers;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import app.net.multipart.ComposeUiKt;
import app.theme2.AppTypography;
import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.Composer;

import com.fenvilin.android.R;

import kotlin.Unit;

public final class ScreenTitleLambda implements Function2 {
    public static final ScreenTitleLambda INSTANCE = new ScreenTitleLambda();

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        Composer composerImpl;
        // It skips only when the low two bits of the flags equal 2 and getSkipping() is true; any
        // other combination composes the title.
        if ((((Number) o2).intValue() & 3) != 2 || !(composerImpl = composer).getSkipping()) {
            String stringRes = ComposeUiHelpers.getStringRes(composer, R.string.session_creator_header);
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            Composer activeComposer = composer;
            TextStyle titleStyle = AppTypography.getTitleStyle((Typography) activeComposer.consume(typographyKey));
            // The theme-colour read is wrapped in its own replace group with a fixed key, opened
            // and closed in matching order. The start and end calls must stay paired or the
            // composer's group structure breaks.
            activeComposer.startReplaceGroup(1576339633);
            ThemeColors themeColors = activeComposer.consume(LocalThemeColors.local);
            activeComposer.endReplaceGroup();
            ComposeUiKt.StyledText(stringRes, themeColors.getText(), titleStyle, composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
