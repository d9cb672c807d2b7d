/*
 * Restart entry for the year picker: invoking it calls ProfileSelectYearDialog again with the
 * captured years and callbacks. OR-ing 1 into changedFlags before updateChangedFlags sets the
 * force bit, so the dialog recomposes instead of skipping.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dialogstate.YearSelection

internal class ProfileSelectYearDialogUpdate(
    private val years: YearSelection,
    private val onCancel: () -> Unit,
    private val onYearSelected: (Int?) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        ProfileSelectYearDialog(
            years = years,
            onCancel = onCancel,
            onYearSelected = onYearSelected,
            changedFlags = updateChangedFlags(changedFlags or 1)
        )
    }
}
