package com.fenvilin.android.ui.settings

import Z.j
import androidx.compose.runtime.d_2
import header.SettingsHeaderState

/**
 * Holds the header state and its call flags so the header can be invoked again later with them.
 */
internal class SettingsHeaderLambda(
    val state: SettingsHeaderState,
    val changed: Int
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changedFlags: Int) {
        // Recomposes the header with the flags of its original call.
        val flags = j.N(changed or 1)
        SettingsHeader(state, composer, flags)
    }
}
