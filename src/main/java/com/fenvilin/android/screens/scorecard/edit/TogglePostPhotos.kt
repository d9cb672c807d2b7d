/*
 * Builds a callback that passes the Boolean unchanged to setShouldPostPhotos and does not call
 * updateState itself.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun TogglePostPhotos(handler: ScorecardPersonalizationViewModel): (Boolean) -> Unit {
    return object : (Boolean) -> Unit {
        override fun invoke(isEnabled: Boolean) {
            handler.setShouldPostPhotos(isEnabled)
        }
    }
}
