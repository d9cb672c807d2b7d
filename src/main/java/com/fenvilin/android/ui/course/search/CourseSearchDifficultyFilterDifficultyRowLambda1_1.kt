/*
 * Adapts a (Boolean) -> Unit callback to onSelect. The Boolean is ignored, and the captured
 * option's difficulty is always passed on, so checking and unchecking both select it.
 */
package com.fenvilin.android.ui.course.search

import com.fenvilin.android.data.course.Difficulty
import coursesearch.DifficultyOption
import kotlin.jvm.internal.Lambda

internal class CourseSearchDifficultyFilterDifficultyRowLambda1_1(
    val onSelect: (Difficulty) -> Unit,
    val item: DifficultyOption
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onSelect(item.difficulty)
    }
}
