/*
 * Difficulty state holding a single difficulty value; it is the counterpart to Multiple.
 */
package app.course.state2

import com.fenvilin.android.data.course.Difficulty

data class Single(
    val difficulty: Difficulty,
) : DifficultyState()
