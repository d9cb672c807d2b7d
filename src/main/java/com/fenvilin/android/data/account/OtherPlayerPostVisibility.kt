/*
 * Levels of who may see another player's posts, each with a hyphenated string code.
 */
package com.fenvilin.android.data.account

enum class OtherPlayerPostVisibility(val parseName: String) {
    EVERYONE("everyone"),
    FOLLOWERS_ONLY("followers-only"),
    NO_ONE("no-one");

    companion object
}
