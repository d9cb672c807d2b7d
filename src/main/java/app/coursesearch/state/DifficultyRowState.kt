/*
 * Holds the data for one difficulty row: value, label, checked.
 */
package app.coursesearch.state

import com.fenvilin.android.data.course.Difficulty

public data class DifficultyRowState(
    public val difficulty: Difficulty,
    public val text: String,
    public val isChecked: Boolean
)
