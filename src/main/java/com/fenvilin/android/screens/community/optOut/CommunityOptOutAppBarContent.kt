/*
 * Renders the community opt-out screen's app bar by passing the activity, navigation controller,
 * back callback and animated scope held by the constructor to the shared AppBar. It also passes a
 * lambda for CommunityOptOutTitle and the scroll behavior given on each call.
 */
package com.fenvilin.android.screens.community.optOut

import android.app.Activity
import androidx.compose.animation.p_2
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.fenvilin.android.ui.app_bar.AppBar
import U.A0_2
import v.c_2

class CommunityOptOutAppBarContent(
    private val animatedScope: p_2,
    private val activity: Activity,
    private val navController: NavController,
    private val onNavigateBack: c_2,
) {
    @Composable
    operator fun invoke(
        scrollBehavior: A0_2,
    ) {
        AppBar(
            animatedScope = animatedScope,
            activity = activity,
            navController = navController,
            onNavigateBack = onNavigateBack,
            title = { CommunityOptOutTitle() },
            scrollBehavior = scrollBehavior,
        )
    }
}
