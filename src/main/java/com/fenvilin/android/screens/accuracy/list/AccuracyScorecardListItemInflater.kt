/*
 * Creates a scorecard row binding from a given inflater and parent group. It pairs with the
 * inflater object that takes its inflater from the parent's context.
 */
package com.fenvilin.android.screens.accuracy.list

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.AccuracyScorecardListItemBinding

internal object AccuracyScorecardListItemInflater : Function2<LayoutInflater, ViewGroup, AccuracyScorecardListItemBinding> {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): AccuracyScorecardListItemBinding {
        return AccuracyScorecardListItemBinding.inflate(layoutInflater, root)
    }
}
