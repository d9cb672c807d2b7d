/*
 * Back button click handler; calls navigateUp on the stored controller and drops its Boolean
 * result.
 */
package com.fenvilin.android.ui.app_bar

import androidx.navigation.NavController

internal class FenviLinTopAppBarExitNavigateUpLambda(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
