/*
 * Holds the animation scope, activity, navigation controller and sheet state so that one
 * composable call can draw the shared app bar for the putting results screen, with
 * PuttingPracticeResultsLambda1 as its title.
 */
package com.fenvilin.android.screens.putting.results

import android.app.Activity
import androidx.compose.animation.p_2
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.fenvilin.android.ui.app_bar.AppBar
import sheets.AppBarSheetState

private class AppBarContent(
    private val animationScope: p_2,
    private val activity: Activity,
    private val navController: NavController,
    private val sheetState: AppBarSheetState
) {
    @Composable
    operator fun invoke() {
        AppBar(
            animationScope,
            activity,
            navController,
            sheetState,
            { PuttingPracticeResultsLambda1() },
        )
    }
}
