/*
 * Binds every argument that DiscDetailsScreen needs into one composable with no parameters, so the
 * screen can be passed where a plain content lambda is expected.
 */
package com.fenvilin.android.screens.discs.details

import android.app.Activity
import androidx.compose.animation.p_2
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import appbar.AppBarConfig

internal class DiscDetailsScreen4(
    private val animatedScope: p_2,
    private val activity: Activity,
    private val navController: NavController,
    private val topAppBarConfig: AppBarConfig,
    private val content: @Composable (TopAppBarScrollBehavior) -> Unit,
    private val modifier: Modifier,
    private val viewModel: DiscDetailsViewModel
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The arguments are fixed when this object is built. A recomposition reuses the same
        // scope, view model and content, so changing any of them needs a new instance.
        DiscDetailsScreen(
            animatedScope = animatedScope,
            activity = activity,
            navController = navController,
            topAppBarConfig = topAppBarConfig,
            content = content,
            modifier = modifier,
            viewModel = viewModel,
        )
    }
}
