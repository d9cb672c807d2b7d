/*
 * Supplies a day-selection listener that ignores every day it is given and has no effect.
 */
package com.fenvilin.android.ui.course.traffic

import androidx.compose.runtime.Composable
import app.screens.state.CourseTrafficChartDaySelectorState

@Composable
private fun BlurredCourseTrafficChartDayListener(): (CourseTrafficChartDaySelectorState.Day) -> Unit {
    return { }
}
