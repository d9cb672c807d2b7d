/*
 * Setup block for the scorecard delegate: for each view holder it registers an
 * AccuracyScorecardBindCallback built around that same holder, so later binds read that holder's
 * binding and item.
 */
package com.fenvilin.android.screens.accuracy.results

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.AccuracyScorecardItemBinding
import resultitems.AccuracyScorecardItem

internal object AccuracyScorecardBindingBlock :
    (AdapterDelegateViewBindingViewHolder<AccuracyScorecardItem, AccuracyScorecardItemBinding>) -> Unit {
  override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<AccuracyScorecardItem, AccuracyScorecardItemBinding>) {
    delegate.bind(AccuracyScorecardBindCallback(delegate = delegate))
  }
}
