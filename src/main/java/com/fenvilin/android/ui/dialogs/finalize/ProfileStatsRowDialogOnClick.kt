/*
 * Zero-argument callback that passes each invocation straight to onClick.
 */
package com.fenvilin.android.ui.dialogs.finalize

internal class ProfileStatsRowDialogOnClick(val onClick: Function0<Unit>) : Function0<Unit> {

    override operator fun invoke() {
        this.onClick.invoke();
    }
}
