/*
 * Keeps the group, callback, modifier and flags of one VerticalIconButtonToggleGroup call so the
 * composer can replay it.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import buttonmodels.IconToggleGroup

// Restarts VerticalIconButtonToggleGroup with the captured arguments on recomposition.
internal class VerticalIconButtonToggleGroupUpdate(
    private val group: IconToggleGroup,
    private val onSelect: (Int) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed value is unused; the captured flags, lowest bit set and passed
        // through updateChangedFlags, go in with the stored defaultMask.
        VerticalIconButtonToggleGroup(
            group,
            onSelect,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 0x01),
            defaultMask,
        )
    }
}
