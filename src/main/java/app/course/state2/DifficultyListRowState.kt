package app.course.state2

import com.fenvilin.android.data.course.Difficulty

/** The difficulty row of the course details; DifficultyDefaults builds it from every difficulty. */
data class DifficultyListRowState(val difficulties: List<Difficulty>)
