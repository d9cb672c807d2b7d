/*
 * Forwards a round rating retry to the receiver's onRoundRatingRetryClicked with no extra work.
 */
package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback

internal class RetryRoundRating(
    private val receiver: WeltaZoViewModel,
) : ActionCallback {
    override fun invoke() {
        receiver.onRoundRatingRetryClicked()
    }
}
