/*
 * Keeps the arguments of one SelectPlayerDivisionRow call, so Compose can run it again as a
 * restart lambda.
 */
package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import eventmodel.DivisionItem

// Restarts SelectPlayerDivisionRow with the flags and defaults captured when it was first composed.
internal class SelectPlayerDivisionRowContent(
    private val division: DivisionItem,
    private val onSelect: (id: Int?) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : (Composer?, Int) -> Unit {
    /**
     * The force argument passed in is ignored. Bit 0 is set on the captured changed flags before
     * they are updated, and default is passed back as captured.
     */
    override operator fun invoke(Composer: Composer?, force: Int) =
        run { SelectPlayerDivisionRow(division, onSelect, modifier, Composer, updateChangedFlags(changed or 0b1), default) }
}
