/*
 * Used as a restart block: the runtime calls it with a new composer, and it calls
 * ObdeNexSelectionMap again with the same map data, click callback and modifier.
 */
package com.fenvilin.android.ui.scorecard.positions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import obdenex.ObdeNexMapState

/**
 * Restarts ObdeNexSelectionMap with the captured arguments when its scope recomposes.
 */
internal class ObdeNexSelectionMapRestartLambda(
    private val mapData: ObdeNexMapState,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val flags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed mask is ignored; the captured flags, with bit 1 set, go through
        // updateChangedFlags instead.
        ObdeNexSelectionMap(this.mapData, this.onClick, this.modifier, composer, updateChangedFlags(this.flags or 1))
    }
}
