package com.fenvilin.android.data.scorecard.helpers

import android.content.Context

/**
 * Supplies a list row's text and active state. The secondary text needs a Context.
 */
interface ScorecardListItemHelper {
    fun primaryText(): String
    fun isActive(): Boolean
    fun secondaryText(context: Context): String
}
