/*
 * Draws the icon inside an outlined button's row, crossfading whenever state.iconRes changes so
 * the old icon fades out while the new one fades in.
 */
package ui.buttons

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class OutlinedButtonContent(
    private val contentSize: Float,
    private val contentColor: Long,
    private val state: OutlinedIconButtonState,
) : Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The outgoing and incoming icons are drawn with the same size and colour; only the
        // resource passed to the lambda differs.
        Crossfade(targetState = state.iconRes, label = "icon-crossfade") { icon ->
            IconComposable(
                contentSize = contentSize,
                contentColor = contentColor,
                iconRes = icon,
            )
        }
    }
}
