package com.fenvilin.android.config

/**
 * The app's web pages. FenviLinUrlBuilderImpl fills [pattern]'s format specifiers with the call's
 * args, puts the path on the web endpoint (R.string.fenvilinEndpoint) and adds isApp=1 when
 * [isApp], the session token when [needsSession] and a signed-in user is there, and [redirectTo].
 */
enum class FenviLinUrl(
    val pattern: String,
    val isApp: Boolean = true,
    val needsSession: Boolean = false,
    val redirectTo: String? = null,
) {
    ACCOUNT_PREFERENCES("/account/preferences", needsSession = true),
    ADD_COURSE("/courses/add", needsSession = true),
    ADD_SMART_LAYOUT("/courses/%s/layouts/smart/add", needsSession = true),
    ADD_STORE("/stores/add", needsSession = true),
    BEST_OF_BLOG("/blog/best-of"),
    CHICKS_AND_PDGA("/pdga"),
    COMMUNITY("/community"),
    COMMUNITY_LEARN_MORE("/community/learn-more"),
    COMMUNITY_SETTINGS("/account/community", needsSession = true),
    CORRECT_COURSE_LAYOUT("/courses/layouts/correct", needsSession = true),
    COURSE_DETAILS_FIRST("/courses/%s/details", needsSession = true),
    COURSE_DETAILS_SECOND("/courses/%s/info", needsSession = true),
    COURSE_MAP("/courses/%s/map"),
    COURSE_STATISTICS("/courses/%s/statistics", needsSession = true),
    DIALOG_CONFIRMATION("/courses/layouts/update"),
    EDIT_COURSE_LAYOUT("/courses/%s/layouts/%s/edit", needsSession = true),
    EDIT_LAYOUT("/courses/%s/layouts/%s/edit", needsSession = true),
    EDIT_PROFILE("/account/profile", needsSession = true),
    FAQ_AND_SUPPORT("/support"),
    FULL_STATS("/pro/full-stats"),
    LAYOUT_LEADERBOARDS_INFO("/leaderboards/layouts"),
    LEARN_MORE_ABOUT_EVENTS("/events/learn-more"),
    LIST_EVENT("/events/list", needsSession = true),
    MANAGE_MAP("/courses/%s/map/manage", needsSession = true),
    MANAGE_PHOTOS("/courses/%s/photos/manage", needsSession = true),
    MANAGE_SUBSCRIPTION("/account/subscription", needsSession = true),
    MAP_MANAGER("/courses/%s/map/manager", needsSession = true),
    NO_SMART_LAYOUTS("/courses/layouts/smart"),
    PLACES("/places"),
    PRIVACY_POLICY("/privacy"),
    QUICK_TARGETS("/courses/%s/quick-targets", needsSession = true),
    SCORECARDS("/scorecards", needsSession = true),
    SHARE_CARD_CAST("/cardcast", isApp = false),
    SMART_LAYOUT_DETAILS("/courses/%s/layouts/smart"),
    TARGET_POSITIONS("/courses/%s/target-positions", needsSession = true),
    TERMS_OF_SERVICE("/terms"),
    TOURNAMENT_HELP("/events/tournaments/help"),

    /** An event registration's checked-in players. */
    C("/events/registrations/%s/players", needsSession = true),

    /** Joining an event's waitlist through its registration. */
    D("/events/registrations/%s/waitlist", needsSession = true),

    /** Editing an event registration. */
    E("/events/registrations/%s/edit", needsSession = true),
}
