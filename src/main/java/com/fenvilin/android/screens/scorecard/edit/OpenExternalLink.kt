/*
 * Builds a callback that sends the link string it receives, unchanged, as a ToExternalBrowser
 * event through handler._events.
 */
package com.fenvilin.android.screens.scorecard.edit

import app.scorecard.editor.ToExternalBrowser

@Suppress("FunctionName")
internal fun OpenExternalLink(handler: ScorecardPersonalizationViewModel): (String) -> Unit {
    return object : (String) -> Unit {
        override fun invoke(link: String) {
            handler._events.send(ToExternalBrowser(link))
        }
    }
}
