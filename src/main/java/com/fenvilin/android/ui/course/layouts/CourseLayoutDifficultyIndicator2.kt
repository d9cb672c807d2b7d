/*
 * Packs a CourseLayoutDifficultyIndicator call into a (Composer, Int) function object that replays
 * the saved difficulty and modifier.
 */
package com.fenvilin.android.ui.course.layouts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import model.CourseLayoutDifficulty

// Re-invokes the indicator with its original arguments when its recompose scope restarts.
internal class CourseLayoutDifficultyIndicator2(
    private val difficulty: CourseLayoutDifficulty,
    private val modifier: Modifier,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is unused. Setting the lowest bit of the saved flags makes
        // Compose treat the restarted call as a forced recomposition.
        CourseLayoutDifficultyIndicator(difficulty, modifier, composer, updateChangedFlags(changedFlags or 1))
    }
}
