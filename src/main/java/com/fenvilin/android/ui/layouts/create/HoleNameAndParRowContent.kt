/*
 * Holds one hole row's arguments so the composer can run HoleNameAndParRow again later with the
 * same name, par, hole number and callbacks.
 */
package com.fenvilin.android.ui.layouts.create

import Z.ChangedFlags
import androidx.compose.runtime.Composer

internal class HoleNameAndParRowContent(
    private val holeName: String,
    private val par: Int,
    private val holeNumber: Int,
    private val onNameChanged: (Int, String) -> Unit,
    private val onParChanged: (Int, Int) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    // Re-runs the row with the flags it was first composed with.
    override fun invoke(composer: Composer, changed: Int) {
        // The saved flags are OR-ed with 1 and then passed through ChangedFlags.update, and the
        // composer's own changed argument is not used.
        HoleNameAndParRow(
            holeName = holeName,
            par = par,
            holeNumber = holeNumber,
            onNameChanged = onNameChanged,
            onParChanged = onParChanged,
            composer = composer,
            changed = ChangedFlags.update(changedFlags or 1),
        )
    }
}
