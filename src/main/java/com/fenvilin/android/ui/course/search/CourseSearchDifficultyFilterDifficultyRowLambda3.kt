/*
 * Captures one DifficultyOption, its select callback and the changed flags, so that DifficultyRow
 * can be composed again for that option.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenvilin.android.data.course.Difficulty
import coursesearch.DifficultyOption
import kotlin.jvm.internal.Lambda

internal class CourseSearchDifficultyFilterDifficultyRowLambda3(
    val item: DifficultyOption,
    val onSelect: (Difficulty) -> Unit,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Sets the lowest bit of changed and passes it through updateChangedFlags. The force
        // parameter is not read.
        DifficultyRow(item, onSelect, composer, updateChangedFlags(changed or 1))
    }
}
