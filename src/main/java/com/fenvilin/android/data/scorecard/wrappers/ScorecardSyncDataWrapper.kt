/*
 * Bundles one scorecard with its entry wrappers and layout hole wrappers into a single value.
 */
package com.fenvilin.android.data.scorecard.wrappers

import com.fenvilin.android.data.scorecard.Scorecard

data class ScorecardSyncDataWrapper(
    val scorecard: Scorecard,
    val scorecardEntryDataWrappers: List<ScorecardSyncEntryDataWrapper>,
    val holes: List<ScorecardLayoutHoleDataWrapper>
)
