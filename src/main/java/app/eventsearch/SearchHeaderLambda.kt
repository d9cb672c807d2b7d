/*
 * Draws one of two fixed header pieces picked by an integer mode. Mode 0 shows a padded section
 * title from a string resource, in the theme's section-title color. Any other value draws a themed
 * horizontal divider inside a centered column. The companion holds one prebuilt instance for each
 * mode.
 */
package app.eventsearch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors

class SearchHeaderLambda(
    val mode: Int,
) {

    @Composable
    fun Content() {
        // Only 0 selects the title, so every other mode value falls through to the divider, not
        // just 1.
        if (mode == 0) {
            // Section title
            Text(
                text = stringResource(2131887143),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 24.dp),
                color = LocalThemeColors.current.sectionTitle,
                style = MaterialTheme.typography.bodyLarge,
            )
        } else {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                HorizontalDivider(color = LocalThemeColors.current.divider)
            }
        }
    }

    companion object {
        @JvmField
        val titleInstance = SearchHeaderLambda(0)

        @JvmField
        val columnInstance = SearchHeaderLambda(1)
    }
}
