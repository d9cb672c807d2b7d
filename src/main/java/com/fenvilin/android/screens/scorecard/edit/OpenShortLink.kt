/*
 * Builds a no-argument callback that sends a ToExternalBrowser event for one fixed link through
 * handler._events and changes no state.
 */
package com.fenvilin.android.screens.scorecard.edit

import app.scorecard.editor.ToExternalBrowser

@Suppress("FunctionName")
internal fun OpenShortLink(handler: ScorecardPersonalizationViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            handler._events.send(ToExternalBrowser("https://go.example/r8gsJuZ"))
        }
    }
}
