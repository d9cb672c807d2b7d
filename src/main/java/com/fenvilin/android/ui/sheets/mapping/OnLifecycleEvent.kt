package com.fenvilin.android.ui.sheets.mapping

import androidx.lifecycle.Lifecycle

internal fun MapMyRoundBottomSheetViewModel.onLifecycleEvent(event: Lifecycle.Event) {
    // Back from another screen (log in, create account, settings): publish again, so the account
    // flags read by publishState are current.
    if (event == Lifecycle.Event.ON_RESUME) publishState()
}
