/*
 * Holds a par selector's arguments so the composer can run ParSelector again for the same hole,
 * with the same par and callbacks.
 */
package com.fenvilin.android.ui.layouts.create

import Z.ChangedFlags
import androidx.compose.runtime.Composer

internal class ParSelectorContent(
    private val par: Int,
    private val holeNumber: Int,
    private val onParSelected: (Int, Int) -> Unit,
    private val onClick: (Int) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    // Re-runs the selector with the flags it was first composed with.
    override fun invoke(composer: Composer, changed: Int) {
        // The saved flags are OR-ed with 1 and then passed through ChangedFlags.update, and the
        // incoming changed value is unused.
        ParSelector(
            par = par,
            holeNumber = holeNumber,
            onParSelected = onParSelected,
            onClick = onClick,
            composer = composer,
            changed = ChangedFlags.update(changedFlags or 1),
        )
    }
}
