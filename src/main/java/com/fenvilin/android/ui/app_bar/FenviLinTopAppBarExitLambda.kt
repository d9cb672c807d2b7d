/*
 * Makes the same choice as the back-button slot but takes a plain Activity: with showBack false
 * the slot stays empty, otherwise the back stack decides between exit and back.
 */
package com.fenvilin.android.ui.app_bar

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class FenviLinTopAppBarExitLambda(
    private val showBack: Boolean,
    private val navController: NavController,
    private val activity: Activity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (showBack) {
            // previousBackStackEntry is read each time this runs, not cached.
            if (navController.previousBackStackEntry == null) {
                TopAppBarExitButton(onClick = FenviLinTopAppBarExitFinishActivityLambda(activity))
            } else {
                TopAppBarBackButton(onClick = FenviLinTopAppBarExitNavigateUpLambda(navController))
            }
        }
    }
}
