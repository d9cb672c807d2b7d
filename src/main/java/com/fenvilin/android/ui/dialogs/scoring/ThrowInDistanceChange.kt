/*
 * Passes each new Float value unchanged to i on the captured ParcelableSnapshotMutableFloatState.
 */
package com.fenvilin.android.ui.dialogs.scoring

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState

internal class ThrowInDistanceChange(private val state: ParcelableSnapshotMutableFloatState) : Function1<Float, Unit> {
    override fun invoke(it: Float) {
        state.i(it)
    }
}
