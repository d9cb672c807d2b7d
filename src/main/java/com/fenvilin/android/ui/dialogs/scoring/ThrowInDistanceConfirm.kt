/*
 * Runs a(0) on the state cast to b_2, then sends the distance.f() value widened to Double, so 0.1f
 * arrives as 0.10000000149011612.
 */
package com.fenvilin.android.ui.dialogs.scoring

import A0.a_2
import A0.b_2
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState

internal class ThrowInDistanceConfirm(
    private val state: a_2,
    private val onDistanceSelected: (Double) -> Unit,
    private val distance: ParcelableSnapshotMutableFloatState,
) : Function0<Unit> {
    override fun invoke() {
        (state as b_2).a(0)
        onDistanceSelected(distance.f().toDouble())
    }
}
