/*
 * Click handler for one year row; it calls onYearSelected with that row's year value.
 */
package com.fenvilin.android.ui.dialogs

import stats.ProfileYearStats

internal class ProfileSelectYearDialogYearClick(
    private val onYearSelected: (Int?) -> Unit,
    private val year: ProfileYearStats
) : () -> Unit {
    override fun invoke() {
        onYearSelected(year.year)
    }
}
