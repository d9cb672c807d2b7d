/*
 * Re-invokes CustomParSelectorDialog with the captured callbacks, ORing 1 into the captured change
 * flags through updateChangedFlags; the composer's own changedSlot is ignored.
 */
package com.fenvilin.android.screens.course.layouts.create

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CustomParSelectorDialogBody(
    private val changed: Int,
    private val onCancel: () -> Unit,
    private val onSelect: (Int) -> Unit
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changedSlot: Int
    ) {
        CustomParSelectorDialog(updateChangedFlags(changed or 1), composer, onCancel, onSelect)
    }
}
