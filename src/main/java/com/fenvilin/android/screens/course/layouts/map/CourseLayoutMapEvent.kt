package com.fenvilin.android.screens.course.layouts.map

/**
 * One-shot events of the course layout map screen.
 */
sealed interface CourseLayoutMapEvent
