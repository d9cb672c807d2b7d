package com.fenvilin.android.screens.scorecard.recap

import callbacks.ValueCallback
import scorecard.recap.OpenUrl

internal class OpenUrlRequested(
    private val receiver: WeltaZoViewModel,
) : ValueCallback<String> {
    override fun invoke(url: String) {
        // The URL is passed on as given, with no checks here.
        receiver.eventDispatcher.dispatch(OpenUrl(url))
    }
}
