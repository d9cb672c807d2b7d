/*
 * Returns summary.view for any Context given; the context is never read.
 */
package com.fenvilin.android.screens.scorecard.summary

import android.content.Context

internal class ScoringSummaryContextLambda(
    private val summary: ScoringSummary,
) : Function1<Context, Any?> {
    override fun invoke(context: Context): Any? = summary.view
}
