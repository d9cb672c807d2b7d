/*
 * A no-argument callback that clears the captured wheelchair state by writing false to it.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class CourseSearchAccessibilityFilterLambda1_1(
    val wheelchairState: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        wheelchairState.value = false
    }
}
