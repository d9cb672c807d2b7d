/*
 * Pairs a difficulty with its display text as one CourseLayoutViews case.
 */
package course.layout.state

import com.fenvilin.android.data.course.Difficulty

data class Available(
    val difficulty: Difficulty,
    val text: String,
) : CourseLayoutViews()
