/*
 * Wraps the PuttingScorecardsScreen composable as a callable object: it captures the scope,
 * activity, navigation controller, scaffold state, modifier and view model at construction and
 * forwards them unchanged on each invoke, so the screen can be passed around and composed later.
 */
package com.fenvilin.android.screens.putting.scorecards

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import scaffold.ScaffoldState

class PuttingScorecardsScreen6(
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val activity: Activity,
    private val navController: NavController,
    private val scaffoldState: ScaffoldState,
    private val modifier: Modifier,
    private val viewModel: PuttingScorecardsViewModel
) {
    @Composable
    operator fun invoke() {
        PuttingScorecardsScreen(
            animatedVisibilityScope = animatedVisibilityScope,
            activity = activity,
            navController = navController,
            scaffoldState = scaffoldState,
            modifier = modifier,
            viewModel = viewModel
        )
    }
}
