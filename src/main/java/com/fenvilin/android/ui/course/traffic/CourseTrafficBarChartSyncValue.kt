/*
 * Copies the chart state's selected value into a Compose MutableState, writing only when the two
 * differ.
 */
package com.fenvilin.android.ui.course.traffic

import androidx.compose.runtime.MutableState
import coursetraffic.CourseTrafficChartState
import coursetraffic.TrafficValue

private class CourseTrafficBarChartSyncValue(
    private val state: CourseTrafficChartState,
    private val valueState: MutableState<TrafficValue?>,
) : () -> Unit {

    override fun invoke() {
        // A null selection is skipped, so valueState keeps the last non-null value; selecting A
        // and then clearing the selection leaves A in place.
        if (
            valueState.value != state.selectedValue &&
            state.selectedValue != null
        ) {
            valueState.value = state.selectedValue
        }
    }
}
