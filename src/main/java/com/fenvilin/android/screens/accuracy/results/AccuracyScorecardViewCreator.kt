/*
 * Creates the scorecard row binding from the given inflater and parent view group; no item data is
 * bound here, as that happens in the bind callback.
 */
package com.fenvilin.android.screens.accuracy.results

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.AccuracyScorecardItemBinding

internal object AccuracyScorecardViewCreator : (LayoutInflater, ViewGroup) -> AccuracyScorecardItemBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup): AccuracyScorecardItemBinding {
    return AccuracyScorecardItemBinding.inflate(inflater, parent)
  }
}
