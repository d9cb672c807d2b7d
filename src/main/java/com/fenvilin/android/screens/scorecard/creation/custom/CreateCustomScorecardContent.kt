/*
 * Lets the custom scorecard screen be called as a composable with a content state: it passes that
 * state, four view model callbacks and a full-size modifier to e.
 */
package com.fenvilin.android.screens.scorecard.creation.custom

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import customscorecard.CContentState
import app.lazycontent.CreateCustomScorecardViewModel
import io.sentry.config.e

internal class CreateCustomScorecardContent(
    private val viewModel: CreateCustomScorecardViewModel
) {

    @Composable
    operator fun invoke(contentState: CContentState) {
        e(
            contentState,
            viewModel::updateCourseName,
            viewModel::onHoleNumberSelected,
            viewModel::onCustomHoleNumChanged,
            viewModel::onCreateClicked,
            Modifier.fillMaxSize()
        )
    }
}
