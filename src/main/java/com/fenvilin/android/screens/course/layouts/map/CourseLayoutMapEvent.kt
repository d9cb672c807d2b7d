package com.fenvilin.android.screens.course.layouts.map

/**
 * One-shot events of the course layout map screen.
 */
sealed interface CourseLayoutMapEvent {
    /** Opens a web page, such as the course's map manager. */
    data class OpenUrl(val url: String) : CourseLayoutMapEvent
}
