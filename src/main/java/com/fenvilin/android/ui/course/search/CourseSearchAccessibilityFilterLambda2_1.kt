/*
 * A no-argument callback that writes false to the captured Boolean state, leaving any other state
 * untouched.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class CourseSearchAccessibilityFilterLambda2_1(
    val state: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
