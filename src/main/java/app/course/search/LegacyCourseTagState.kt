package app.course.search

import com.fenvilin.android.ui.course.search.LegacyCourseTagState.Style

/**
 * Style comes from the ui-package LegacyCourseTagState, not this same-named class.
 */
data class LegacyCourseTagState(
    val titleRes: Int,
    val style: Style
)
