/*
 * Difficulty state for a span between two difficulties, as used by
 * CourseDifficulties.difficultyRange.
 */
package app.course.state2

import com.fenvilin.android.data.course.Difficulty

data class Multiple(
    val firstDifficulty: Difficulty,
    val secondDifficulty: Difficulty,
) : DifficultyState()
