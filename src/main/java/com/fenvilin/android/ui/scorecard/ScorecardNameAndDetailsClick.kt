/*
 * Click handler that forwards each call to the captured onClick.
 */
package com.fenvilin.android.ui.scorecard

class ScorecardNameAndDetailsClick(
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
