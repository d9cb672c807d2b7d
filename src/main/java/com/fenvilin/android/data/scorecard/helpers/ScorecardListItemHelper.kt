package com.fenvilin.android.data.scorecard.helpers

import android.content.Context

/**
 * Supplies a list row's scored state and its title. The title needs a Context.
 */
interface ScorecardListItemHelper {
    fun hasScores(): Boolean
    fun getDisplayName(context: Context): String
}
