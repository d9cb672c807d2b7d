package app.analytics

/** Tracked events named by an enum constant: the tracker sends "Skip Detailed Course Rating". */
enum class MixpanelEventName {
    SKIP_DETAILED_COURSE_RATING,
}
