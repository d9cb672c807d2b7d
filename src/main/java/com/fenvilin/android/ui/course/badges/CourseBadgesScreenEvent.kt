package com.fenvilin.android.ui.course.badges

/**
 * One-shot events of the course badges screen.
 */
sealed interface CourseBadgesScreenEvent
