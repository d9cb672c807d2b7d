/*
 * Community launch access levels, each paired with a lowercase hyphenated string code.
 */
package com.fenvilin.android.data.account

enum class CommunityLaunchFlag(val parseName: String) {
    NO_ACCESS("no-access"),
    REQUEST_TO_JOIN("request-to-join"),
    ALL_ACCESS("all-access");

    companion object
}
