/*
 * Recomputes the view model's feature gate from the scoring data handler and any pending feature
 * state, writing the result to featureGate.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import featuregate.ScorecardFeatureGate
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda54(val fragment: ScoringFragment) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    fragment.viewModel.apply {
      // Without a pending state, nothing changes while the scorecard already carries a feature flag
      if (pendingFeatureState == null && scoringDataHandler.scorecardFeatures().featureFlag() != null) {
        return@apply
      }
      featureGate = ScorecardFeatureGate.evaluate(
        scoringDataHandler = scoringDataHandler,
        managerSetFeatureFlagDisabled = pendingFeatureState?.features?.flag == EventFeatureFlag.DISABLED
      )
    }
  }
}
