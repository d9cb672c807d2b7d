/*
 * Draws the shared AppBar for the disc details screen. The scope, activity, nav controller, config
 * and effect list are fixed when this object is built, and only the scroll behavior is supplied on
 * each call.
 */
package com.fenvilin.android.screens.discs.details

import android.app.Activity
import androidx.compose.animation.p_2
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import appbar.AppBarConfig
import com.fenvilin.android.ui.app_bar.AppBar

internal class DiscDetailsScreen2(
    private val animatedScope: p_2,
    private val activity: Activity,
    private val navController: NavController,
    private val topAppBarConfig: AppBarConfig
) : @Composable (TopAppBarScrollBehavior) -> Unit {
    @Composable
    override operator fun invoke(scrollBehavior: TopAppBarScrollBehavior) {
        // The scroll behavior is the only input that changes per call, so this class fits the
        // content parameter type that DiscDetailsScreen4 takes.
        AppBar(
            animatedScope = animatedScope,
            activity = activity,
            navController = navController,
            appBarConfig = topAppBarConfig,
            effectList = DiscDetailsScreenSingletons.appBarContent,
            scrollBehavior = scrollBehavior,
        )
    }
}
