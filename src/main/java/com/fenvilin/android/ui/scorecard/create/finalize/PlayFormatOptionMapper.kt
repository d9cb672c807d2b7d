/*
 * Converts a two-segment control choice into a play format and passes it to onFormatSelected.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.ui.segment.BiSegmentedControlState
import com.fenvilin.android.ui.segment.BiSegmentedControlState.Option

internal class PlayFormatOptionMapper(
    private val onFormatSelected: (Scorecard.PlayFormat) -> Unit,
) : Function1<BiSegmentedControlState.Option, Unit> {
    override fun invoke(option: Option) {
        val format =
            when (option) {
                Option.Start -> Scorecard.PlayFormat.SINGLES
                Option.End -> Scorecard.PlayFormat.TEAMS
            }
        onFormatSelected(format)
    }
}
