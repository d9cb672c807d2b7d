/*
 * Supplies two fixed lazy-list item bodies picked by an integer mode. Mode 0 is a 24 dp vertical
 * gap, and any other value is a full-width row that centers a themed circular progress indicator.
 * Content is an extension on LazyItemScope, so it can only be called from inside a lazy item, and
 * the companion holds one instance per mode.
 */
package app.eventsearch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors

class SearchItemLambda(
    val mode: Int,
) {

    @Composable
    fun LazyItemScope.Content() {
        if (mode == 0) {
            Spacer(Modifier.height(24.dp))
        } else {
            // Centered loading indicator
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // These spacers set only a height and have no width, so they add no horizontal gap
                // beside the indicator; they only count toward the row's height, which is that of
                // its tallest child.
                Spacer(Modifier.height(20.dp))
                CircularProgressIndicator(color = LocalThemeColors.current.progressIndicator)
                Spacer(Modifier.height(20.dp))
            }
        }
    }

    companion object {
        @JvmField
        val spacerInstance = SearchItemLambda(0)

        @JvmField
        val loadingInstance = SearchItemLambda(1)
    }
}
