/*
 * Builds the all-filters button from three parts: a FilterButtonModel made from the filter state's
 * button data, a remembered click that requests the ALL filter sheet, and the dismiss callback
 * passed straight through without being remembered.
 */
package com.fenvilin.android.ui.course.search.filters

import androidx.compose.runtime.Composer
import com.fenvilin.android.screens.course.search.CourseSearchViewModel
import com.fenvilin.android.ui.buttons.AllFiltersButton
import filtermodels.FilterButtonModel
import searchstate.FilterState

internal class FilterBarIconButtonContent(
    private val filterState: FilterState,
    private val onFilterSelected: (CourseSearchViewModel.FilterSheetSource) -> Unit,
    private val changedBits: Int,
    private val onDismiss: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The body is skipped only when changed and 11 equals 2 and the composer allows skipping;
        // for example, changed 2 gives 2 and may skip, while 3 gives 3 and runs.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val filterSheetModel: FilterButtonModel =
                FilterButtonModel(filterState.filterButtonData)
            val onFilterSelected = this.onFilterSelected
            val callbackChanged = composer.changed(onFilterSelected)
            // Remembered click handler, recreated only when the callback changes.
            var stableButtonClick = composer.rememberedValue()
            if (callbackChanged || stableButtonClick === Composer.Empty) {
                stableButtonClick = {
                    onFilterSelected(
                        CourseSearchViewModel.FilterSheetSource.ALL
                    )
                }
                composer.updateRememberedValue(stableButtonClick)
            }
            val stableOnDismiss: () -> Unit = onDismiss
            // Only bits 7 to 9 of changedBits are passed on; for example, 0x3FF becomes 0x380.
            AllFiltersButton(filterSheetModel, stableButtonClick as () -> Unit, stableOnDismiss, composer, this.changedBits and 0x380)
        }
    }
}
