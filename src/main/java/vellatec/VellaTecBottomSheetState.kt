package vellatec

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler

/**
 * currentHoleIndex is nullable, matching VellaTecViewModelFactory's parameter.
 */
data class VellaTecBottomSheetState(
    val scoringDataHandler: ScoringDataHandler,
    val currentHoleIndex: Int?,
    val analyticsSource: MixpanelEventSource
)
