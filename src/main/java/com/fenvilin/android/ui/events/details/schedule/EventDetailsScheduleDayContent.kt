/*
 * Lays out every item of one schedule day in a column, as animated visibility content. It passes
 * the same course-selection and score callbacks to each item's composable.
 */
package com.fenvilin.android.ui.events.details.schedule

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import schedule.ScheduleDay

internal class EventDetailsScheduleDayContent(
    private val day: ScheduleDay,
    private val onSelect: (courseId: String) -> Unit,
    private val onScoreChange: (playerScoreId: Int) -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column {
            day.items.forEach {
                EventDetailsScheduleDayItem(
                    item = it,
                    onSelect = onSelect,
                    onScoreChange = onScoreChange,
                    modifier = null,
                )
                // A 24 dp spacer follows every item, including the last, so a day with three items
                // ends with three gaps. An empty day draws nothing.
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}
