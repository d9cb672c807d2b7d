/*
 * Keeps one shared Available state for easy difficulty, exposed as a Java field.
 */
package course.layout.state

import com.fenvilin.android.data.course.Difficulty

object DifficultyStates {
    @JvmField val easy = Available(Difficulty.EASY, "Easy")
}
