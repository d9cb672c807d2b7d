package com.fenvilin.android.screens.scorecard.edit

@Suppress("FunctionName")
private fun RemovePhoto(handler: ScorecardPersonalizationViewModel): (Int) -> Unit {
    return object : (Int) -> Unit {
        override fun invoke(page: Int) {
            handler.onRemovePhotoClicked(page)
        }
    }
}
