/*
 * Acts as a predicate that accepts a featured participant only while filterByName is set and its
 * userId equals name.
 */
package com.fenvilin.android.ui.home.communityScorecard

import participants.FeaturedParticipant

internal class FeaturedPlayerFilter(
    val filterByName: Boolean,
    val name: String,
) : Function1<FeaturedParticipant, Boolean> {
    override fun invoke(p1: FeaturedParticipant): Boolean {
        if (filterByName) {
            return p1.userId == name
        }
        // When filterByName is false, every participant is rejected.
        return false
    }
}
