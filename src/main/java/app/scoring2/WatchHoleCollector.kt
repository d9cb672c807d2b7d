/*
 * Moves the scoring screen to the hole a watch message names, refreshes the screen, and opens that
 * hole when settings ask for it and the handler is in SCORING mode. Messages that arrive before
 * the view model's scoring handler exists are ignored.
 */
package app.scoring2

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.fenvilin.android.data.wearables.WatchShowHoleMessage
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import flows.ValueCollector

class WatchHoleCollector(val scoringViewModel: ScoringViewModel) : ValueCollector<WatchShowHoleMessage> {
    override suspend fun emit(message: WatchShowHoleMessage) {
        val viewModel = scoringViewModel
        // the handler is a lateinit property; nothing happens before it is set
        val scoringHandler: ScoringDataHandler? = try { viewModel.scoringDataHandler } catch (e: UninitializedPropertyAccessException) { null }
        if (scoringHandler != null) {
            val currentHole = viewModel.currentHoleIndex()
            val numHoles = viewModel.scoringDataHandler.getHoleCount()
            val roundIndexOffset = viewModel.scoringDataHandler.getScorecard().getStartingHoleIndex()
            // An end message selects numHoles / 9 + numHoles, e.g. 18 holes gives 20.
            if (message.showsEnd()) { val newHole = numHoles / 9 + numHoles
                if (currentHole != newHole) viewModel.selectedHoleIndex = newHole
            } else { for (i in 0 until numHoles) { if ((roundIndexOffset + i) % numHoles == message.getHoleIndex()) { val newHole = i / 9 + i
                    if (currentHole != newHole) viewModel.selectedHoleIndex = newHole } } }
            viewModel.refresh()
            if (viewModel.scorecardSettingsWrapper.shouldOpenHole() && !message.showsEnd()) {
                // openHole gets the message's own hole index, not the rotated position chosen
                // above.
                if (viewModel.scoringDataHandler.getScoringMode() == ScoringMode.SCORING) { viewModel.openHole(message.getHoleIndex()) } } }
    }
}
