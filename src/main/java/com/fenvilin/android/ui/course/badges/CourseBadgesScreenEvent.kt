package com.fenvilin.android.ui.course.badges

/**
 * One-shot events of the course badges screen.
 */
sealed interface CourseBadgesScreenEvent {
    /** Opens a web page: the best-of blog post. */
    data class OpenUrl(val url: String) : CourseBadgesScreenEvent
}
