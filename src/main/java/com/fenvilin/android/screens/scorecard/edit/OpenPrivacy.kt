/*
 * Builds a no-argument callback that only delegates to the handler's onPrivacyClicked and adds no
 * logic.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun OpenPrivacy(handler: ScorecardPersonalizationViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            handler.onPrivacyClicked()
        }
    }
}
