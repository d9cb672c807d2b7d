/*
 * Supplies four fixed lazy-list item contents that share one private composable. Each property
 * passes a different variant number, and that number picks a branch. Only the first branch calls
 * another composable; the others draw spacers or centred CircularProgressIndicator placeholders.
 */
package app.settings.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each property is created once at file level, so the same lambda instance is reused wherever it
 * is handed to LazyListScope.item.
 */
val smallSpacerItem: @Composable LazyItemScope.() -> Unit = { ListItemContent(0) }
val spacerItem: @Composable LazyItemScope.() -> Unit = { ListItemContent(1) }
val headerItem: @Composable LazyItemScope.() -> Unit = { ListItemContent(2) }
val contentItem: @Composable LazyItemScope.() -> Unit = { ListItemContent(3) }

@Composable
private fun ListItemContent(variant: Int) {
    when (variant) {
        0 -> {
            // Called with 24 dp horizontal and 60 dp vertical padding, the current composer and 0
            // as its last argument.
            io.sentry.config.a_2.i(
                Modifier.padding(horizontal = 24.dp, vertical = 60.dp),
                currentComposer,
                0
            )
        }

        // Only a vertical gap: 80 dp tall with no width set.
        1 -> {
            Spacer(modifier = Modifier.height(80.dp))
        }

        // Places a 40 dp gap above a progress indicator, with both centred horizontally.
        2 -> {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    Spacer(
                        modifier = Modifier.height(40.dp)
                    )
                    CircularProgressIndicator()
                }
            )
        }

        else -> {
            // The indicator is centred across the full width, between two 20 dp spacers.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                content = {
                    Spacer(modifier = Modifier.height(20.dp))
                    CircularProgressIndicator()
                    Spacer(modifier = Modifier.height(20.dp))
                }
            )
        }
    }
}
