/*
 * Three-argument Lambda that passes the index, the nullable value and the selected flag straight
 * to onScoreChanged, in that order.
 */
package com.fenvilin.android.screens.event.details.league

import kotlin.jvm.internal.Lambda

internal class ScorecardScoreChangedLambda(
    val onScoreChanged: (Int, Int?, Boolean) -> Unit
) : Lambda<Unit>(3), (Int, Int?, Boolean) -> Unit {
    override fun invoke(index: Int, value: Int?, selected: Boolean) {
        onScoreChanged(index, value, selected)
    }

}
