/*
 * On each call, reports one more than the count countState holds at that moment.
 */
package com.fenvilin.android.ui.scorecard.create.finalize

import teamcount.CountState

internal class IncrementCountAction(
    private val onCountChange: (Int) -> Unit,
    private val countState: CountState,
) : Function0<Unit> {
    override fun invoke() {
        onCountChange(countState.count + 1)
    }
}
