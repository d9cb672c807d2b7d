/*
 * Draws a fixed header: the onboarding_welcome string centred in a column padded by 40 dp,
 * followed by a 16 dp gap and a themed divider.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.EmptyBox
import app.resources.getStringRes
import app.theme2.LocalThemeColors
import app.theme2.headerStyle
import com.fenvilin.android.R
import app.theme2.text
import app.theme2.divider

@Composable
fun SectionHeader() {
    // The 40 dp padding applies on all four sides, and the centring only moves children narrower
    // than the column.
    Column(
        modifier = Modifier.padding(40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = getStringRes(R.string.onboarding_welcome),
            style = MaterialTheme.typography.headerStyle(),
            color = LocalThemeColors.current.text
        )
        // Keeps the title text 16 dp above the divider.
        EmptyBox(Modifier.height(16.dp))
        // Colour comes from the theme's divider colour, read through LocalThemeColors during
        // composition.
        HorizontalDivider(color = LocalThemeColors.current.divider)
    }
}
