/*
 * Re-invokes ColorSelectionDialog with the stored flags and callbacks. The flags are ORed with 1
 * and passed through updateChangedFlags before the call, and the flags and composer come ahead of
 * the callbacks.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ColorSelectionDialogPreview(
    private val changedFlags: Int,
    private val onCancel: () -> Unit,
    private val onColorSelected: (Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ColorSelectionDialog(
            updateChangedFlags(this.changedFlags or 1),
            composer,
            this.onCancel,
            this.onColorSelected,
        )
    }
}
