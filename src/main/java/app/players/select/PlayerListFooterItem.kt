/*
 * Draws one full-width column with a spinner, which PlayerListBuilder uses as the only item after
 * the header during a refresh.
 */
package app.players.select

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

// Loading indicator shown as a list item while players are being refreshed.
object PlayerListFooterItem {
    /**
     * Declared as a LazyItemScope extension, so it can only be called inside a lazy list item
     * block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Places the spinner 40dp below the top of the item. The spinner colour comes from the
            // theme's CompositionLocal.
            Spacer(Modifier.height(40.dp))
            CircularProgressIndicator(color = LocalThemeColors.current.progressColor())
        }
    }
}
