/*
 * Shows the themed picker and writes each chosen location straight into the fragment's
 * targetLocation, the value the all-done action returns.
 */
package com.fenvilin.android.screens.accuracy.scorecard

import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.AppTheme
import state.TargetLocationState

internal class AccuracyPracticeTargetLocationFragmentOnViewCreated2(    private val fragment: AccuracyPracticeTargetLocationFragment) {
    @Composable
    fun invoke() {
        AppTheme {
            TargetLocationPicker(TargetLocationState(fragment.targetLocation), {
                fragment.targetLocation = it
            })
        }
    }
}
