/*
 * A shared callback object whose invoke does nothing when called.
 */
package com.fenvilin.android.ui.dialogs

private object UpgradePendingDialog_1 : () -> Unit {
    override operator fun invoke() {
        // No-op
    }
}
