package com.fenvilin.android.ui.app_bar

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.d_2

internal class FenviLinTopAppBarExitLambda(
    private val showBack: Boolean,
    private val navController: d_2,
    private val activity: Activity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Same choice as the FragmentActivity variant, but this one accepts any Activity; a false
        // showBack renders nothing.
        if (showBack) {
            if (navController.l() == null) {
                TopAppBarExitButton(onClick = FenviLinTopAppBarExitFinishActivityLambda(activity))
            } else {
                TopAppBarBackButton(onClick = FenviLinTopAppBarExitNavigateUpLambda(navController))
            }
        }
    }
}
