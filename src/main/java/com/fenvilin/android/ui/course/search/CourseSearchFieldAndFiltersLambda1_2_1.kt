/*
 * Passes each text change unchanged to onTextChange and does nothing else.
 */
package com.fenvilin.android.ui.course.search

import kotlin.jvm.internal.Lambda

internal class CourseSearchFieldAndFiltersLambda1_2_1(
    val onTextChange: (String) -> Unit
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) {
        onTextChange(text)
    }
}
