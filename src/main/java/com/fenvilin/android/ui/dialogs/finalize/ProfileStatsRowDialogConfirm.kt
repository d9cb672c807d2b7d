/*
 * Zero-argument callback that forwards each call to onDismiss.
 */
package com.fenvilin.android.ui.dialogs.finalize

internal class ProfileStatsRowDialogConfirm(val onDismiss: Function0<Unit>) : Function0<Unit> {

    override operator fun invoke() {
        this.onDismiss.invoke();
    }
}
