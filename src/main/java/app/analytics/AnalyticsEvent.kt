package app.analytics

/** The app's tracked events; MixpanelAnalytics sends each under its name's words in title case (INTRO_CAROUSEL as "Intro Carousel"). */
enum class AnalyticsEvent {
    INTRO_CAROUSEL,
    JOIN_WAITLIST,
    EVENT_OVERVIEW_OPENED,
    ATTACH_ROUND_PHOTO,
    ACHIEVEMENT_SHARE_HOLE,
    ACHIEVEMENT_SHARE_OTHER,
    ROUND_FINISHED,
    PHOTOS_UPLOADED,
    BANNER_CLICKED,
    WISHLIST_ADDED,
    COURSE_PLAYED,
    ACCOUNT_REQUIRED,
    ACCOUNT_REQUIRED_CLOSED,
}
