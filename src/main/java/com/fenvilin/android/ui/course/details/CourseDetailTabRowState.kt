package com.fenvilin.android.ui.course.details

import app.ui.compose6.FenviLinTabRowState

/**
 * The tab row of the course details screen.
 */
data class CourseDetailTabRowState(val tabRowState: FenviLinTabRowState) {
    /** [icon] is the drawable shown after a tab's title, none so far. */
    enum class Tabs(val icon: Int? = null) { Info, Rounds, Stats }
}
