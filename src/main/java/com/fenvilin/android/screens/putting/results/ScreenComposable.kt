/*
 * Wraps the results screen as a composable function object. It captures the animation scope,
 * activity, navigation controller, sheet state and view model, and passes all five unchanged to
 * PuttingPracticeResultsScreen when invoked.
 */
package com.fenvilin.android.screens.putting.results

import android.app.Activity
import androidx.compose.animation.p_2
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import sheets.AppBarSheetState

private class ScreenComposable(
    private val animationScope: p_2,
    private val activity: Activity,
    private val navController: NavController,
    private val sheetState: AppBarSheetState,
    private val viewModel: PuttingPracticeResultsViewModel
) {
    @Composable
    operator fun invoke() {
        PuttingPracticeResultsScreen(animationScope, activity, navController, sheetState, viewModel)
    }
}
