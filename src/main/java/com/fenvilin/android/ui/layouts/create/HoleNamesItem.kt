/*
 * A lazy-list item that draws the name and par row for one hole, reading both values at the same
 * index of the shared hole data.
 */
package com.fenvilin.android.ui.layouts.create

import Hb.HoleNamesAndPars
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class HoleNamesItem(
    private val holes: HoleNamesAndPars,
    private val index: Int,
    private val onNameChanged: (Int, String) -> Unit,
    private val onParChanged: (Int, Int) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // The names and pars are read at the same index, so both must have an entry at that index.
        val holeName = holes.names[index]
        val par = holes.pars[index]
        // holeNumber is the item's zero-based index, and changed is passed as 0.
        HoleNameAndParRow(
            holeName = holeName,
            par = par,
            holeNumber = index,
            onNameChanged = onNameChanged,
            onParChanged = onParChanged,
            composer = composer,
            changed = 0,
        )
    }
}
