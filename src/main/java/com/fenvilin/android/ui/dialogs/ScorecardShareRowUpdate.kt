/*
 * Restart entry for one share row: invoking it calls ScorecardShareRow again with the same item
 * and callback. It sets the lowest bit of changedFlags before updateChangedFlags, so the row
 * recomposes instead of skipping.
 */
package com.fenvilin.android.ui.dialogs

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dialogstate.ScorecardShareItem

internal class ScorecardShareRowUpdate(
    private val item: ScorecardShareItem,
    private val onBitmapSelected: (Bitmap) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        ScorecardShareRow(
            item = item,
            onBitmapSelected = onBitmapSelected,
            changedFlags = updateChangedFlags(changedFlags or 1)
        )
    }
}
