/*
 * Renders the navigation slot of the centered app bar, picking between an exit button and a back
 * button each time it runs.
 */
package com.fenvilin.android.ui.app_bar

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class FenviLinCenterAlignedBackButtonLambda(
    private val activity: Activity,
    private val navController: NavController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With no earlier back-stack entry, the button finishes the activity instead of navigating
        // up.
        if (navController.previousBackStackEntry == null) {
            TopAppBarExitButton(onClick = FenviLinCenterAlignedFinishActivityLambda(activity))
        } else {
            TopAppBarBackButton(onClick = FenviLinCenterAlignedNavigateUpLambda(navController))
        }
    }
}
