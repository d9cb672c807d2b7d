package com.fenvilin.android.ui.course.details

/**
 * A banner at the top of the course details: title, subtitle, its look (FeedUiKt.CourseDetailsBanner picks
 * colours and icon by the type's ordinal) and what a tap does (null: not clickable).
 */
data class CourseDetailsBannerState(
    val title: String,
    val subtitle: String,
    val type: Type,
    val action: ClickAction?,
) {
    enum class Type { ERROR, INFO, WARNING }

    enum class ClickAction { SCROLL_TO_EVENTS, GoToConditions }
}
