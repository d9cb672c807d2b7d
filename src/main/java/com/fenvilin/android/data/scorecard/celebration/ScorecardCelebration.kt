/*
 * Serializable celebration data whose icon is resolved from its stored icon id on each read.
 */
package com.fenvilin.android.data.scorecard.celebration

import kotlinx.serialization.Serializable

@Serializable
data class ScorecardCelebration(
    var messageOthers: String,
    var messageSelf: String,
    var themeId: String,
    var iconId: String,
    var type: String,
    var granularity: String?,
) {
    /**
     * Matches iconId against each entry's parse name; an id with no match yields UNKNOWN, never
     * null.
     */
    val icon: CelebrationIcon
        get() = CelebrationIcon.entries.firstOrNull { it.getParseName() == iconId } ?: CelebrationIcon.UNKNOWN

    @Serializable
    enum class Visibility(val parseName: String) {
        VISIBLE("visible"),
        HIDDEN("hidden");

        companion object {
            /**
             * Unrecognized names read as VISIBLE, so the lookup never fails.
             */
            fun fromParseName(name: String): Visibility =
                entries.firstOrNull { it.parseName == name } ?: VISIBLE
        }
    }
}
