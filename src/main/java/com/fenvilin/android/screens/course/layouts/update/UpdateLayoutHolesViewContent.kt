/*
 * Holds every argument of UpdateLayoutHolesScreenView and calls it again with those values and a
 * new composer. The incoming flags are not read; only the stored changedFlags reach the call.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.runtime.d_2
import runtime.updateChangedFlags
import ui.Modifier
import uistate.UpdateLayoutHolesTexts

internal class UpdateLayoutHolesViewContent(
    private val texts: UpdateLayoutHolesTexts,
    private val onSubmit: () -> Unit,
    private val onHoleNameChanged: (Int, String) -> Unit,
    private val onHoleParChanged: (Int, Int) -> Unit,
    private val onDialogDismiss: () -> Unit,
    private val state: Modifier,
    private val changedFlags: Int,
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, flags: Int) {
        // ORing 1 into the stored flags before updateChangedFlags means a stored 0 is passed on as
        // 1.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        UpdateLayoutHolesScreenView(
            texts,
            onSubmit,
            onHoleNameChanged,
            onHoleParChanged,
            onDialogDismiss,
            state,
            composer,
            updatedFlags
        )
    }
}
