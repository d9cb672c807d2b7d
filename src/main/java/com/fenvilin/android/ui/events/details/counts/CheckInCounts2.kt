/*
 * Wraps the CheckInCounts call in a class, so invoking an instance passes the counts model and
 * modifier straight through.
 */
package com.fenvilin.android.ui.events.details.counts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eventcounts.CheckInCountsModel

class CheckInCounts2 {
    @Composable
    operator fun invoke(counts: CheckInCountsModel, modifier: Modifier) {
        CheckInCounts(counts, modifier)
    }
}
