/*
 * Supplies a shared difficulty range that spans EASY through VERY_CHALLENGING as one Multiple
 * value.
 */
package app.course.state2

import com.fenvilin.android.data.course.Difficulty

object CourseDifficulties {
    val difficultyRange: Multiple =
        Multiple(
            Difficulty.EASY,
            Difficulty.VERY_CHALLENGING,
        )
}
