/*
 * Maps an entry wrapper to its score under the handler's scoring key, which is fetched anew on
 * each call rather than captured once.
 */
package com.fenvilin.android.ui.sheets

import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler

internal class ScoringDataLambda(
    val handler: ScoringDataHandler
) : (ScorecardEntryDataWrapper) -> Any? {
    override fun invoke(wrapper: ScorecardEntryDataWrapper): Any? {
        return wrapper.scoreFor(handler.scoringData().scoringKey())
    }
}
