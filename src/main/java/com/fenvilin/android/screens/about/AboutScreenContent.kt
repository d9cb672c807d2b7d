package com.fenvilin.android.screens.about

import app.about.AboutScreenState
import app.about.AboutViewModel
import androidx.compose.runtime.Composable
import components.AboutLinks

/**
 * Shows [AboutLinks] for the given state, routing link and pro clicks to the [AboutViewModel].
 */
class AboutScreenContent(
    private val aboutViewModel: AboutViewModel,
) {
    @Composable
    operator fun invoke(state: AboutScreenState) {
        // Only forwards the callbacks, through method references on the view model. This class
        // holds no state of its own.
        AboutLinks(
            state = state,
            onLinkClicked = aboutViewModel::onLinkCLick,
            onProClicked = aboutViewModel::onProClick,
        )
    }
}
