/*
 * Forwards the remind-later choice to the view model, with no state change of its own.
 */
package com.fenvilin.android.activities.main

class MainActivityRemindLaterLambda(
    private val receiver: MainActivityViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onRemindMeToLogBackInLaterClicked()
    }
}
