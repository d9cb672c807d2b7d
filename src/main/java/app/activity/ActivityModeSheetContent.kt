/*
 * Draws one horizontal info line for the activity mode sheet: a 16 dp icon, a 4 dp gap, then body
 * text, all in the theme's info content colour. The text style takes style14Regular and swaps in
 * the font size that scaledFontSize returns for 14.
 */
package app.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.scaledFontSize
import app.theme2.style14Regular
import com.fenvilin.android.R

internal object ActivityModeSheetContent {

    /**
     * As an extension on AnimatedVisibilityScope, it can be called only where that scope is the
     * receiver.
     */
    @Composable
    fun AnimatedVisibilityScope.ActivityModeSheetContent() {
        // Centres the icon and the text vertically against each other, since they differ in
        // height.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null contentDescription, accessibility services treat the icon as decorative
            // and read only the text.
            Icon(
                painter = painterResource(2131231324),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalThemeColors.current.infoContent,
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.activity_mode_info_sheet_first_section_body1),
                color = LocalThemeColors.current.infoContent,
                style = MaterialTheme.typography.style14Regular.copy(fontSize = scaledFontSize(14)),
            )
            // Adds 8 dp of trailing space inside the row, after the text.
            Spacer(Modifier.width(8.dp))
        }
    }
}
