/*
 * Restarts SetDivisionsDialog with the same divisions, onCancel and onSelect when its scope must
 * recompose. The stored flags are combined with 1 by or, passed through updateChangedFlags, and
 * handed on as the changed argument.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import division.DivisionList

internal class SetDivisionsDialogRecomposeLambda(
    private val divisions: DivisionList,
    private val onCancel: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val i = updateChangedFlags(changedFlags or 1)
        SetDivisionsDialog(
            divisions,
            onCancel,
            onSelect,
            composer,
            i,
        )
    }
}
