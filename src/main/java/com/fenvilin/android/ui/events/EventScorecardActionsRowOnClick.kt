/*
 * Callback that forwards each invocation to the wrapped onClick.
 */
package com.fenvilin.android.ui.events

class EventScorecardActionsRowOnClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
