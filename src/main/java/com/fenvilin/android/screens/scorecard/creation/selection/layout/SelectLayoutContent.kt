/*
 * Binds the layout-selection scaffold to SelectLayoutViewModel by passing the current screen state
 * and scroll state through and turning each UI callback into a method reference on the view model.
 * It holds no state of its own; every user action goes straight to the view model, which rebuilds
 * the state that is fed back in here.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import actions.BadgeActions
import androidx.compose.animation.q
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.feed.list.SelectLayoutScreenState

@Composable
fun SelectLayoutContent(
    animatedVisibilityScope: q,
    contentState: SelectLayoutScreenState,
    scrollState: BadgeActions,
    viewModel: SelectLayoutViewModel,
) {
    // Each reference is remembered per view model, so the scaffold gets the same lambda instances
    // on every recomposition and is not recomposed just because new callbacks were made.
    SelectLayoutScaffold(
        animatedVisibilityScope = animatedVisibilityScope,
        contentState = contentState,
        scrollState = scrollState,
        onLayoutClicked = remember(viewModel) { viewModel::onLayoutClicked },
        onLayoutConfirmed = remember(viewModel) { viewModel::onLayoutConfirmed },
        onLearnMoreClicked = remember(viewModel) { viewModel::onLearnMoreClicked },
        onShowInactiveLayoutsClicked = remember(viewModel) { viewModel::onShowInactiveLayoutsClicked },
        onEventClicked = remember(viewModel) { viewModel::onEventClicked },
        onRetryClicked = remember(viewModel) { viewModel::onRetryClicked },
        onCourseHeaderClicked = remember(viewModel) { viewModel::onCourseHeaderClicked },
        onBackClicked = remember(viewModel) { viewModel::onBackClicked },
        onLayoutInfoClicked = remember(viewModel) { viewModel::onLayoutInfoClicked },
    )
}
