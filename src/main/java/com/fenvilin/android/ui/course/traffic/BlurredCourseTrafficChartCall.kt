/*
 * Private composable that renders BlurredCourseTrafficChart with no arguments.
 */
package com.fenvilin.android.ui.course.traffic

import androidx.compose.runtime.Composable

@Composable
private fun BlurredCourseTrafficChartCall() {
    BlurredCourseTrafficChart()
}
