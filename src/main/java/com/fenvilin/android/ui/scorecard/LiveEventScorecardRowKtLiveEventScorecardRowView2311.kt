/*
 * Content of one lazy-list item: it composes LiveEventPlayer for the captured player. The scope
 * argument is not used.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import scorecardstate.LiveEventPlayerState

internal class LiveEventScorecardRowKtLiveEventScorecardRowView2311(
    val player: LiveEventPlayerState
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, contentChanged: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((contentChanged and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The flags are always 0, whatever contentChanged held.
            LiveEventPlayer(player, composer, 0)
        }
    }
}
