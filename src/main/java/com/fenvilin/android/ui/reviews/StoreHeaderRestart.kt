/*
 * Replays a StoreHeader call with its captured state, setting bit 0 of changed before
 * updateChangedFlags adjusts it.
 */
package com.fenvilin.android.ui.reviews

import reviewmodel.StoreHeaderState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class StoreHeaderRestart(
    val state: StoreHeaderState,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        StoreHeader(state, composer, updateChangedFlags(changed or 1))
    }
}
