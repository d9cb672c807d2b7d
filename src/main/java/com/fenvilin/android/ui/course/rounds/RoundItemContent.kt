/*
 * Renders one rounds-grid cell as a RoundItem for its captured item, or skips the cell when the
 * composer allows it.
 */
package com.fenvilin.android.ui.course.rounds

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import com.fenvilin.android.ui.scorecard.list.RoundItem
import scorecards.HomeYouItem

internal class RoundItemContent(private val item: HomeYouItem, private val onRoundClick: (HomeYouItem) -> Unit, private val changed: Int) : (LazyStaggeredGridItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyStaggeredGridItemScope, composer: Composer, changedItem: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changedItem and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the captured flag bits inside the 0x70 mask are forwarded; the item scope's own
            // flags serve just for the skip test above.
            RoundItem(item, onRoundClick, null, composer, changed and 0x70, 4)
        }
    }
}
