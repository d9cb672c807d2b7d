/*
 * Reapplies the current header state to an already built scorecard layout: icon visibility,
 * distance text and label, the same steps ScorecardFactory runs at creation.
 */
package com.fenvilin.android.screens.accuracy.scorecard

import android.view.View
import android.widget.LinearLayout
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.accuracy.AccuracyScorecardHeaderBar

internal class ScorecardHeaderUpdater(
	private val viewState: AccuracyScorecardState
) : (LinearLayout) -> Unit {
	override fun invoke(layout: LinearLayout) {
		// Unlike the factory, this makes no null check, so a layout without the header view fails
		// at the binding access below.
		val headerBar =
			layout.findViewById<AccuracyScorecardHeaderBar>(R.id.accuracy_scorecard_header)
		val newState = viewState.headerState
		val newHeaderBarBinding = headerBar.binding
		if (newState.showCrosshairIcon) {
			newHeaderBarBinding.crosshairIcon.setVisibility(View.VISIBLE)
		} else {
			newHeaderBarBinding.crosshairIcon.setVisibility(View.GONE)
		}
		if (newState.showSecondIcon) {
			newHeaderBarBinding.secondIcon.setVisibility(View.VISIBLE)
		} else {
			newHeaderBarBinding.secondIcon.setVisibility(View.GONE)
		}
		// A null distance leaves the earlier distance text in place, whereas a null or empty label
		// hides the label row.
		newState.distance?.also {
			headerBar.setDistanceText(it.toDouble(), layout.context, newState.isMetric)
		}
		val label = newState.label
		if (label != null) {
			newHeaderBarBinding.label.setText(label)
		}
		if ((label == null) || (label == "")) {
			newHeaderBarBinding.labelContainer.setVisibility(View.GONE)
			newHeaderBarBinding.label.setVisibility(View.GONE)
		} else {
			newHeaderBarBinding.labelContainer.setVisibility(View.VISIBLE)
			newHeaderBarBinding.label.setVisibility(View.VISIBLE)
		}
	}
}
