/*
 * Connects the layout-leaderboard screen UI to its view model. The state, scroll and animation
 * scopes pass straight through, and the three callbacks are bound method references, so clicks go
 * directly to the view model's handlers.
 */
package com.fenvilin.android.screens.leaderboard.select.layout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import app.ui.compose7.SelectLayoutLeaderboardScreenState
import screens.LayoutSelectScreen

@Composable
internal fun SelectLayoutLeaderboardContent(
    animationScope: AnimatedVisibilityScope,
    contentState: SelectLayoutLeaderboardScreenState,
    scrollState: ScrollState,
    viewModel: SelectLayoutLeaderboardViewModel,
) {
    LayoutSelectScreen(
        animationScope = animationScope,
        contentState = contentState,
        scrollState = scrollState,
        onLayoutClicked = viewModel::onLayoutClicked,
        onLearnMoreClicked = viewModel::onLearnMoreClicked,
        onShowInactiveLayoutsClicked = viewModel::onShowInactiveLayoutsClicked,
    )
}
