/*
 * Builds the scorecard's View hierarchy from a Context by inflating the fragment layout, wiring
 * the header's crosshair click and the list's adapter, and applying the header state once. Lookups
 * follow the view-binding pattern: each required child is checked in turn, and the first missing
 * one is reported by resource name. The header visibility logic repeats the logic in
 * ScorecardHeaderUpdater, which reapplies it to an existing layout.
 */
package com.fenvilin.android.screens.accuracy.scorecard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.accuracy.AccuracyScorecardHeaderBar

internal class ScorecardFactory(
	private val adapter: DelegationAdapter,
	private val viewState: AccuracyScorecardState,
	private val onCrosshairClick: () -> Unit
) : (Context) -> View {
	override fun invoke(context: Context): View {
		val layout = LayoutInflater.from(context)
			.inflate(R.layout.fragment_accuracy_scorecard, null, false)
		// Holds the ID being checked, so the exception after the nested ifs names the view that
		// was absent.
		var missingId = R.id.accuracy_scorecard_header
		val headerBar =
			ViewBindings.findChildViewById<AccuracyScorecardHeaderBar>(layout, R.id.accuracy_scorecard_header)
		if (headerBar != null) {
			missingId = R.id.recyclerView
			val listView = ViewBindings.findChildViewById<RecyclerView>(layout, R.id.recyclerView)
			if (listView != null) {
				// The cast assumes the layout root is a LinearLayout; any other root type throws
				// ClassCastException here.
				val root = layout as LinearLayout
				headerBar.setCrosshairClickListener(onClick = {
					onCrosshairClick()
				})
				listView.setLayoutManager(LinearLayoutManager(context))
				listView.setAdapter(adapter)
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
				newState.distance?.also {
					headerBar.setDistanceText(it.toDouble(), context, newState.isMetric)
				}
				val label = newState.label
				if (label != null) {
					newHeaderBarBinding.label.setText(label)
				}
				// An empty label hides the label row just as null does, although the empty string
				// is still set as text first.
				if ((label == null) || (label == "")) {
					newHeaderBarBinding.labelContainer.setVisibility(View.GONE)
					newHeaderBarBinding.label.setVisibility(View.GONE)
				} else {
					newHeaderBarBinding.labelContainer.setVisibility(View.VISIBLE)
					newHeaderBarBinding.label.setVisibility(View.VISIBLE)
				}
				return root
			}
		}
		val resourceName = layout.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}
}
