/*
 * Draws the report sheet's heading as a lazy list item. It is one Text from a string resource,
 * padded 16.dp horizontally, full width, coloured by LocalThemeColors' titleColor and styled with
 * titleStyle, followed by a 4.dp spacer.
 */
package app.ui.labels

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.titleStyle

object ReportProfileHeaderItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Bits 0 and 4 of changed decide the skip. A result of 16 with a skipping composer jumps
        // to the group end and draws nothing.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content: @Composable () -> Unit = {
                Text(
                    stringResource(2131886211),
                    Modifier.padding(horizontal = 16.dp).fillMaxWidth(1f),
                    color = LocalThemeColors.current.titleColor(),
                    style = MaterialTheme.typography.titleStyle,
                )
                Spacer(Modifier.height(4.dp))
            }
            // The composable lambda is called directly with this composer and a changed value of
            // 0.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
