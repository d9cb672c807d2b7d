/*
 * Supplies the content lambdas for lazy list items. Each instance is invoked with the item scope,
 * the Composer and the changed bitmask, and its kind picks which item is emitted. The companion's
 * two shared instances are the only ones created in this file, so callers reuse them rather than
 * building one per item.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.resources.ComposeUiHelpers

// kind 0 draws the full-width image item, any other kind draws a 40 spacer item.
class LazyItemContent(val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The item is skipped only when the composer allows skipping and the masked bits
                // are exactly 0x10 (bit 0x01 clear). In every other case the image is drawn.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // Passing null as the content description leaves the image without an
                    // accessibility label.
                    val image: @Composable () -> Unit = { Image(painterResource(2131231489), null, modifier) }
                    // Casting the composable lambda lets it be called directly with the current
                    // composer and a changed value of 0.
                    @Suppress("UNCHECKED_CAST")
                    (image as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeUiHelpers.EmptyBox(composer, Modifier.height(40.dp))
                }
            }
        }
    }

    companion object {
        @JvmField
        val ICON_ITEM = LazyItemContent(0)

        @JvmField
        val SPACER_ITEM = LazyItemContent(1)
    }
}
