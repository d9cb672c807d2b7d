/*
 * Clears the current device, then rebuilds main state so the cleared device is reflected.
 */
package com.fenvilin.android.activities.main

class MainActivityAccountSheetDismissLambda(
    private val receiver: MainActivityViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.setCurrentDevice(null)
        receiver.updateMainState()
    }
}
