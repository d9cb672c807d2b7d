/*
 * Turns a tapped hole number into a PositionedCount event carrying the course and layout of the
 * matching scorecard.
 */
package com.fenvilin.android.screens.players

import functions.ValueCallback
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel
import model.PositionedCount

private class HoleScoreTappedCallback(
    private val viewPlayerViewModel: ViewPlayerViewModel,
) : ValueCallback<Number> {

    override fun invoke(holeNumber: Number) {
        val hole = holeNumber.toInt()
        // Compares the hole number with each item's scorecard id and takes the first match; for
        // example, 7 selects the item whose scorecard id is 7.
        val scorecard = viewPlayerViewModel.items.firstOrNull { it.scorecard.id == hole }?.scorecard
        // With no matching item, no event is sent.
        if (scorecard != null) {
            viewPlayerViewModel.eventChannel.send(
                PositionedCount(
                    hole,
                    scorecard.courseId,
                    scorecard.layoutId
                )
            )
        }
    }
}
