/*
 * Wraps onClick as a Function0 that calls it once per invocation.
 */
package com.fenvilin.android.ui.scorecard.detailsCard

internal class RoundRatingClick(val onClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
onClick()
    }
}
