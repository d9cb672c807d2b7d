/*
 * A Compose item lambda that draws PlaceholderImage unless recomposition can be skipped. For
 * example, changed 16 gives 16 after masking and may skip, while changed 17 gives 17 and always
 * redraws.
 */
package app.about

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.d_2
import app.players.screen.PlaceholderImage
import b0.h_2

internal object LazyListItemContent : (LazyItemScope, h_2, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: h_2, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            composer.R()
        } else {
            PlaceholderImage(composer, 0)
        }
    }
}
