package com.fenvilin.android.screens.course.layouts.update

import androidx.navigation.NavController

/**
 * Back handler. It holds no state beyond navController and calls navigateUp() on every invoke.
 */
internal class NavigateBackAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
