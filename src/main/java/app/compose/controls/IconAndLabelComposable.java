/*
 * Draws one of two fixed pieces of UI when invoked with a Composer and a changed-flags integer.
 * Variant 0 shows an image from a drawable resource sized through sizeDp. Any other variant shows
 * a string resource in the app's 16 heavy style, coloured with the theme text colour. The
 * instances iconComposable and labelComposable are wrapped by ComposableLambdaRegistry.
 */
package app.compose.controls;

import androidx.compose.material3.TypographyKt;

import app.theme2.AppTypography;
import app.theme2.LocalThemeColors;
import app.theme2.ThemeColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import app.net.multipart.ComposeUiKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import app.resources.ComposeUiHelpers;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.Typography;

public final class IconAndLabelComposable implements Function2 {
    public static final IconAndLabelComposable iconComposable = new IconAndLabelComposable(0);
    public static final IconAndLabelComposable labelComposable = new IconAndLabelComposable(1);
    /**
     * Picks the branch in invoke. 0 gives the image and every other value gives the text, so a new
     * variant number would fall into the text branch.
     */
    public final int variant;

    public IconAndLabelComposable(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips recomposition when nothing changed.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        switch (this.variant) {
            case 0:
                // The 100 is the dp value passed to sizeDp on a plain Modifier. The content
                // description is null.
                float f = 100;
                androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131231302, composer, 0), null, ComposeUiKt.sizeDp(Modifier.Companion, f), null, null, 0.0f, null, composer, 432, 120);
                break;
            default:
                String text = ComposeUiHelpers.getStringRes(composer, 2131886945);
                CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                androidx.compose.runtime.Composer composerImpl = composer;
                TextStyle style = AppTypography.getStyle16Heavy((Typography) composerImpl.consume(typographyLocal));
                // The theme-colour read sits inside a replace group with a fixed key, so the start
                // and end calls must stay paired around it.
                composerImpl.startReplaceGroup(1576339633);
                ThemeColors colors = composerImpl.consume(LocalThemeColors.local);
                composerImpl.endReplaceGroup();
                ComposeUiKt.StyledText(text, colors.getText(), style, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
