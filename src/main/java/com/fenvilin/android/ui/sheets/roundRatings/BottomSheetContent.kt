/*
 * Draws a full-width row on the theme surface colour with an info icon, a label read from string
 * resources, and a chevron, and the row calls onDismiss when tapped. The class holds only that
 * callback, and invoking the instance emits the row, so it must be called from composable code.
 */
package com.fenvilin.android.ui.sheets.roundRatings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import androidx.compose.material3.MaterialTheme
import app.theme2.LocalThemeColors
import app.theme2.primary500
import app.theme2.text

internal class BottomSheetContent(
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Modifier order matters here. The background comes before padding, so the surface colour
        // also fills the 12 dp and 20 dp insets. Clickable comes after padding, so it takes
        // touches only inside the padded area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = LocalThemeColors.current.surface,
                    shape = RectangleShape
                )
                .padding(
                    horizontal = 12.dp,
                    vertical = 20.dp
                )
                .clickable(onClick = onDismiss),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both icons pass a null content description, so accessibility services announce only
            // the label.
            Icon(
                painter = painterResource(R.drawable.ic_info_circle),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = LocalThemeColors.current.primary500
            )

            Spacer(
                modifier = Modifier.width(20.dp)
            )

            // weight(1f) gives the label all the width left after the icons, the spacer and the
            // chevron padding, which keeps the chevron at the end edge.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.round_rating_info_sheet_more_info_cta),
                color = LocalThemeColors.current.text,
                style = MaterialTheme.typography.bodyLarge
            )

            Icon(
                modifier = Modifier.padding(start = 20.dp, end = 12.dp),
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = LocalThemeColors.current.primary500
            )
        }
    }
}
