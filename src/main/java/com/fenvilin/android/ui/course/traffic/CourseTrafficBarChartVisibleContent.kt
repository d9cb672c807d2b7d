/*
 * Supplies the body of an animated-visibility block that shows CourseTrafficBarChartDetail for the
 * value held in valueState and draws nothing while that value is null.
 */
package com.fenvilin.android.ui.course.traffic

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.h_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import coursetraffic.TrafficValue
import l0.b_2

private class CourseTrafficBarChartVisibleContent(
    private val valueState: MutableState<TrafficValue?>
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        // Reading valueState here makes this body recompose whenever the state changes, and the
        // scope argument p1 goes unused.
        valueState.value?.let { value ->
            // Aligned inside the enclosing Box
            CourseTrafficBarChartDetail(
                value,
                h_2.a.a(Modifier, b_2.c),
            )
        }
    }
}
