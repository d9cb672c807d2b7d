/*
 * Supplies an Int listener that does nothing with its argument.
 */
package com.fenvilin.android.ui.course.traffic

import androidx.compose.runtime.Composable

@Composable
private fun BlurredCourseTrafficChartIntListener(): (Int) -> Unit {
    return { }
}
