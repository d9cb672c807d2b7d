/*
 * The first emitted state clears isInitialLoad, and every later one sets useImperial.
 */
package com.fenvilin.android.screens.profile

internal fun ProfileViewModel.onStateEmitted(list: List<Any?>) {
    if (isInitialLoad) {
        isInitialLoad = false
    } else {
        useImperial = true
    }
}
