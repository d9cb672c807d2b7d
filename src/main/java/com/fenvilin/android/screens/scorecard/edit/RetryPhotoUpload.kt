/*
 * Builds a callback that passes the page index unchanged to the handler's retryPhotoUpload, with
 * no checks.
 */
package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
internal fun RetryPhotoUpload(handler: ScorecardPersonalizationViewModel): (Int) -> Unit {
    return object : (Int) -> Unit {
        override fun invoke(page: Int) {
            handler.retryPhotoUpload(page)
        }
    }
}
