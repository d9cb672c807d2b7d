/*
 * Click handler that passes the captured rating state's current value to onRatingChange each time
 * it runs.
 */
package com.fenvilin.android.ui.scorecard.rating

import kotlin.jvm.internal.Lambda
import roundrating.RatingValue
import roundrating.RoundRatingState

internal class RoundRatingOnClick(
    private val onRatingChange: (RatingValue) -> Unit,
    private val state: RoundRatingState,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        this.onRatingChange.invoke(this.state.value)
    }
}
