/*
 * Builds a callback that passes the page index unchanged to the handler's removePhoto, without
 * checks.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun RemovePhoto(handler: ScorecardPersonalizationViewModel): (Int) -> Unit {
    return object : (Int) -> Unit {
        override fun invoke(page: Int) {
            handler.removePhoto(page)
        }
    }
}
