/*
 * Draws the feature list screen inside a scaffold's padding when invoked. Each call reads the
 * state holder and emits nothing while it is null. Otherwise it passes the state, the view model's
 * purchase and feature click handlers and both animation scopes to renleTraButton on the shared
 * transition scope.
 */
package com.fenvilin.android.screens.tour.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.renletra.ui.ProFeatureListScreenState
import app.renletra.ui.ProFeatureListViewModel
import androidx.compose.runtime.currentComposer
import app.renletra.ui.renleTraButton

// Scaffold content: shows the feature list once its state has been loaded.
class ProFeatureListContent(
    private val state: State<ProFeatureListScreenState?>,
    private val viewModel: ProFeatureListViewModel,
    private val animationScope: SharedTransitionScope,
    private val contentScope: AnimatedVisibilityScope,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Reading state.value during composition subscribes this call to the state, so it
        // recomposes once a value arrives.
        val proFeatureListState = state.value ?: return
        animationScope.renleTraButton(
            proFeatureListState,
            viewModel::onPurchaseButtonClicked,
            viewModel::onFeatureClicked,
            contentScope,
            Modifier.padding(paddingValues),
            currentComposer,
            0,
        )
    }

}
