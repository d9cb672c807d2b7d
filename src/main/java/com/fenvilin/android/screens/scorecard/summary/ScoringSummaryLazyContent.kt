/*
 * Builds the summary screen's lazy list in a fixed top-to-bottom order: optional top spacer,
 * header, spacer, one item per round, scores table, weather, optional note, spacer, optional share
 * button and the hole-score list. Each content item wraps one of the item classes with
 * composableLambdaInstance under its own fixed key. The header, scores, share and hole-score items
 * all get the same changed flags.
 */
package com.fenvilin.android.screens.scorecard.summary

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ScoringSummaryLazyContent(
    private val summary: ScoringSummary,
    private val onScoreClick: () -> Unit,
    private val changed: Int,
    private val scoreStyle: ScoreStyle,
    private val onShare: () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyList: LazyListScope) {

        if (summary.showTopSpacer) {
            lazyList.item { Spacer(Modifier.height(0.dp)) }
        }

        lazyList.item(
            content = composableLambdaInstance(-522856634, true, ScoringSummaryHeaderItem(summary, onScoreClick, changed))
        )

        lazyList.item { Spacer(Modifier.height(8.dp)) }

        // Rounds are added in list order. With three rounds, the top spacer shown, no note and no
        // share button, the list holds ten items.
        val roundIterator = summary.rounds.iterator()
        while (roundIterator.hasNext()) {
            val round = roundIterator.next()
            lazyList.item(
                content = composableLambdaInstance(-1976678187, true, ScoringSummaryRoundItem(round))
            )
        }

        lazyList.item(
            content = composableLambdaInstance(877011214, true, ScoringSummaryScoresItem(summary, scoreStyle, changed))
        )

        lazyList.item(
            content = composableLambdaInstance(1637145453, true, ScoringSummaryWeatherItem(summary))
        )

        // Reading the note into a local once lets the null check also cover the value handed to
        // ScoringSummaryNoteItem.
        val note = summary.note
        if (note != null) {
            lazyList.item(
                content = composableLambdaInstance(-171022234, true, ScoringSummaryNoteItem(note))
            )
        }

        lazyList.item { Spacer(Modifier.height(16.dp)) }

        if (summary.showShareButton) {
            lazyList.item(
                content = composableLambdaInstance(1958356020, true, ScoringSummaryShareItem(onShare, changed))
            )
        }

        lazyList.item(
            content = composableLambdaInstance(-1137553365, true, ScoringSummaryScoresListItem(summary, scoreStyle, changed))
        )
    }
}
