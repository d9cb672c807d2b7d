/*
 * Fills a lazy list with one item per entry of page.rows, in list order. Each item composes its
 * row through ScoringPageItemContent, and every item shares the same callbacks and changed flags.
 */
package com.fenvilin.android.ui.scoring

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import model.ScoringPageState

internal class ScoringPageLazyColumn(
    private val page: ScoringPageState,
    private val onScoreChange: (holeNumber: Int?, score: Int?) -> Unit,
    private val onPenaltyChange: (holeNumber: Int?, penalty: Int?) -> Unit,
    private val onPuttsChange: (holeNumber: Int?, putts: Int?) -> Unit,
    private val onRemove: (holeNumber: Int?, putts: Int?) -> Unit,
    private val changed: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // With key null, items are identified by position, so inserting or removing a row shifts
        // which remembered state later items keep. An empty rows list adds no items.
        page.rows.forEach { row ->
            lazyColumn.item(
                key = null,
                // the item content is written in its explicit composer form and wrapped as a composable lambda
                content = composableLambdaInstance(
                    249861637,
                    true,
                    ScoringPageItemContent(row, onScoreChange, onPenaltyChange, onPuttsChange, onRemove, changed)
                ) as @Composable LazyItemScope.() -> Unit
            )
        }
    }
}
