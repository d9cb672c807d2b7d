/*
 * Captures a course event, its click callback and a modifier so CourseEventRow can be passed
 * around as a composable lambda.
 */
package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eventmodel.CourseEvent

class CourseEventRowComposable(
    private val event: CourseEvent,
    private val onClick: (String) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CourseEventRow(event, onClick, modifier)
    }
}
