/*
 * Supplies the row content for a Google Fit connect button: a 16dp-wide icon, an 8dp gap, and the
 * localized connect label. The icon is drawn with Color.Unspecified, so Material3 applies no tint
 * and the image keeps its own colors. The label takes its color from the theme colors composition
 * local and its style from buttonTextStyle applied to the current Material typography. As a
 * singleton object it holds no state, and everything it shows is read from resources and
 * composition locals on each run.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import composables.Spacer
import composables.painterResource
import strings.localizedString
import app.theme2.ThemeColors as AppColors
import style.buttonTextStyle
import app.theme2.text

internal object GoogleFitDialogLambda : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Skip recomposition when the inputs are unchanged
        if ((changed and 81) != 16 || !composer.skipping) {
            val modifier = Modifier
            // The content description is null, so accessibility services announce nothing for the
            // icon, and the label that follows carries the meaning.
            Icon(
                painterResource(R.drawable.image_gfit, 0, composer),
                null,
                modifier.width(16.dp),
                Color.Unspecified,
                composer,
                3512,
                0,
            )
            Spacer(composer, modifier.width(8.dp))
            val stringResource = localizedString(R.string.connect_google_fit, composer)
            composer.startReplaceableGroup(1576339633)
            // The cast assumes the theme composition local holds AppColors. Any other type would
            // throw ClassCastException.
            val colors = composer.consume(LocalThemeColors.local) as AppColors
            composer.endReplaceableGroup()
            Text(
                stringResource,
                null,
                colors.text,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                buttonTextStyle(composer.consume(LocalTypography) as Typography),
                composer,
                0,
                0,
                65530,
            )
        } else {
            // When skipped, the icon and label from the previous run are kept unchanged.
            composer.skipToGroupEnd()
        }
    }
}
