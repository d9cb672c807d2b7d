/*
 * Renders a schedule item's optional action buttons in a flow row, routing their clicks to the
 * caller's course-selection and score callbacks.
 */
package com.fenvilin.android.ui.events.details.schedule

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import schedule.ScheduleDayItem

internal class ButtonsRowContent(
    private val item: ScheduleDayItem,
    private val onSelect: (courseId: String) -> Unit,
    private val onScoreChange: (playerScoreId: Int) -> Unit,
) : @Composable FlowRowScope.() -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        if (item.showDirections) {
            DirectionsButton(
                onClick = { onSelect(item.id) },
            )
        }
        if (item.showLeaderboard) {
            // This click calls onScoreChange with the score passed through toInt() only when the
            // score is non-null. With no score, the button still shows but does nothing.
            LeaderboardButton(
                onClick = { item.score?.let { onScoreChange(it.toInt()) } },
            )
        }
    }

}
