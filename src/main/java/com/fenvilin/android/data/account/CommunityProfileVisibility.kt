package com.fenvilin.android.data.account

/**
 * parseName is the lowercase form of each constant, e.g. PRIVATE is "private".
 */
enum class CommunityProfileVisibility(val parseName: String) {
    PUBLIC("public"),
    PRIVATE("private");

    companion object
}
