/*
 * Adapts the target-location screen to a plain composable function object, passing onLocation
 * through as its return callback.
 */
package com.fenvilin.android.screens.accuracy.scorecard

import android.location.Location
import androidx.compose.runtime.Composable

internal class TargetLocationWrapper(
	private val state: TargetLocationState,
	private val onLocation: (Location) -> Unit
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		AccuracyPracticeTargetLocationScreen(
			state = state,
			onReturn = onLocation
		)
	}

}
