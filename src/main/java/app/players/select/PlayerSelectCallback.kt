/*
 * Adapts the view model to two callback shapes, one per destination value.
 */
package app.players.select

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.fenvilin.android.screens.scorecard.players.add.select.SelectAddPlayersEventViewModel

// destination 0: resume effect that reloads players; otherwise replaces the seen player ids.
class PlayerSelectCallback(private val viewModel: SelectAddPlayersEventViewModel, private val destination: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (destination) {
            0 -> {
                // On every resume, the full player load and validation runs first, then
                // searchPlayers(true).
                val scope = p1 as LifecycleResumePauseEffectScope
                viewModel.getAllPlayersAndValidate()
                viewModel.searchPlayers(true)
                // The empty pause block produces the result that LifecycleResumePauseEffect
                // requires, and nothing is undone on pause.
                scope.onPauseOrDispose { }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val selectedIds = checkNotNull(p1 as Set<String>?)
                viewModel.seenPlayerIds.clear()
                viewModel.seenPlayerIds.addAll(selectedIds)
                Unit
            }
        }
    }
}
