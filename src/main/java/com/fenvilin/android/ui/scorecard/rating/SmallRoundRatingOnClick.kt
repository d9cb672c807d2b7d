/*
 * Click handler that reads the small rating state's value when clicked and passes it to
 * onRatingChange.
 */
package com.fenvilin.android.ui.scorecard.rating

import kotlin.jvm.internal.Lambda
import roundrating.SmallRatingValue
import roundrating.SmallRoundRatingState

internal class SmallRoundRatingOnClick(
    private val onRatingChange: (SmallRatingValue) -> Unit,
    private val state: SmallRoundRatingState,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        this.onRatingChange.invoke(this.state.value)
    }
}
