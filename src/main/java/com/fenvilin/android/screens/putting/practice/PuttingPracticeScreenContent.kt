/*
 * Holds the dependencies the practice screen needs and forwards them unchanged to
 * PuttingPracticeScreen when invoked, so the screen can be passed around as a plain composable
 * lambda.
 */
package com.fenvilin.android.screens.putting.practice

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import snackbar.SnackbarHostState

internal class PuttingPracticeScreenContent(
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val activity: Activity,
    private val navController: NavHostController,
    private val snackbarHostState: SnackbarHostState,
    private val modifier: Modifier,
    private val viewModel: PuttingPracticeViewModel
) : @Composable () -> Unit {
    /**
     * Each constructor value goes to the parameter of the same name, so adding a screen parameter
     * means adding a field here as well.
     */
    @Composable
    override fun invoke() {
        PuttingPracticeScreen(
            animatedVisibilityScope = animatedVisibilityScope,
            activity = activity,
            navController = navController,
            snackbarHostState = snackbarHostState,
            modifier = modifier,
            viewModel = viewModel
        )
    }
}
