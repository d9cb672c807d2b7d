/*
 * Forwards any requested URL unchanged to the receiver's navigationEvents as an OpenUrl event.
 */
package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.functions.Function1
import scorecard.recap.OpenUrl

internal class OpenUrlRequested(
    private val receiver: WeltaZoViewModel,
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        receiver.navigationEvents.send(OpenUrl(url))
    }
}
