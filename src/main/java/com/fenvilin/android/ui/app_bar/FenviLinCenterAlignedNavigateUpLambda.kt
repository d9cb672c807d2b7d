package com.fenvilin.android.ui.app_bar

import androidx.navigation.d_2

/**
 * Click action that calls navController.r() on every click and holds nothing else.
 */
internal class FenviLinCenterAlignedNavigateUpLambda(
    private val navController: d_2,
) : () -> Unit {
    override fun invoke() {
        navController.r()
    }
}
