/*
 * Lists round rating states, each carrying a lowercase parse name string.
 */
package com.fenvilin.android.data.scorecard.entry

enum class RoundRatingStatus(val parseName: String) {
    UNKNOWN("unknown"),
    UNAVAILABLE("unavailable"),
    AVAILABLE("available"),
    LOW_CONFIDENCE("low-confidence");

    companion object
}
