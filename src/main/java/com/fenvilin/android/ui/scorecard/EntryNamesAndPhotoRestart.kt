/*
 * Replays an EntryNamesAndPhoto call with the captured entry and modifier, setting bit 0 of
 * changed before updateChangedFlags adjusts it.
 */
package com.fenvilin.android.ui.scorecard

import scorecardmodel.EntryNamesState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class EntryNamesAndPhotoRestart(
    val entry: EntryNamesState,
    val modifier: Modifier,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        EntryNamesAndPhoto(entry, modifier, composer, updateChangedFlags(changed or 1))
    }
}
