/*
 * Navigation slot for the standard app bar: when showBack is true it shows an exit or a back
 * button, and when it is false it emits nothing.
 */
package com.fenvilin.android.ui.app_bar

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

internal class FenviLinTopAppBarBackLambda(
    private val showBack: Boolean,
    private val navController: NavController,
    private val activity: FragmentActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (showBack) {
            // Nothing below the current entry on the back stack means the activity is finished
            // rather than navigated up.
            if (navController.previousBackStackEntry == null) {
                TopAppBarExitButton(onClick = FenviLinTopAppBarFinishActivityLambda(activity))
            } else {
                TopAppBarBackButton(onClick = FenviLinTopAppBarNavigateUpLambda(navController))
            }
        }
    }
}
