/*
 * Wraps a fixed set of scorecard inputs in a function object, so the scorecard screen can be
 * passed anywhere a plain @Composable () -> Unit is expected.
 */
package com.fenvilin.android.screens.accuracy.scorecard

import android.location.Location
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable

internal class ScorecardContent(
	private val viewState: AccuracyScorecardState,
	private val adapter: DelegationAdapter,
	private val onCrosshairClick: () -> Unit,
	private val onLocation: (Location) -> Unit,
	private val content: @Composable () -> Unit,
	private val onDone: () -> Unit,
	private val scrollState: ScrollState
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// Each recomposition forwards the values captured at construction unchanged; showing new
		// state needs a new instance.
		AccuracyScorecardScreen(
			viewState = viewState,
			adapter = adapter,
			onCrosshairClick = onCrosshairClick,
			onLocation = onLocation,
			content = content,
			onDone = onDone,
			scrollState = scrollState
		)
	}
}
