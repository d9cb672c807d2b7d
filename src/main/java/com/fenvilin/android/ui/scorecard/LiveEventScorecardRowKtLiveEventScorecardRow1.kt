/*
 * Column content block that draws LiveEventScorecardRowView for the captured state and click
 * callback. It is skipped when the flags and composer allow it.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.fenvilin.android.data.scorecard.Scorecard
import kotlin.jvm.internal.Lambda
import scorecardstate.LiveEventScorecardState

internal class LiveEventScorecardRowKtLiveEventScorecardRow1(
    val state: LiveEventScorecardState,
    val onClick: (Scorecard) -> Unit,
    val changed: Int
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, contentChanged: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((contentChanged and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The captured changed value is shifted right by 3 and masked with 112, which keeps
            // bits 4 to 6. Bit 3 is then set. For example, changed = 128 becomes 16, and then 24.
            LiveEventScorecardRowView(state, onClick, composer, ((changed shr 3) and 112) or 8)
        }
    }
}
