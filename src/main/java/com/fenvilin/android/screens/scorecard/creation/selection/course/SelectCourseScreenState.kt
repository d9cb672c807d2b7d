package com.fenvilin.android.screens.scorecard.creation.selection.course

import androidx.annotation.StringRes
import com.regasoftware.fenvilin.R

/** The select-course screen's tabs; the screen's state itself is course.selection.SelectCourseState. */
object SelectCourseScreenState {
    /** In tab order: [order] sets the slide direction between tabs, [titleRes] the tab's title. */
    enum class Type(val order: Int, @StringRes val titleRes: Int) {
        NEARBY(0, R.string.course_nearby),
        RECENT(1, R.string.RECENT),
    }
}
