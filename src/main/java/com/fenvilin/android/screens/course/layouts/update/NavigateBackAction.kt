package com.fenvilin.android.screens.course.layouts.update

import androidx.navigation.d_2

/**
 * Back handler. It holds no state beyond navController and calls r() on every invoke.
 */
internal class NavigateBackAction(
    private val navController: d_2,
) : () -> Unit {
    override fun invoke() {
        navController.r()
    }
}
