/*
 * Renders one section of the round filter sheet per lazy list item, chosen by the stored index.
 * Each branch hands the same whole UI state to a section composable, along with a bound view-model
 * method reference, so that section's clicks go straight to the view model. Every section gets the
 * same 20 dp bottom padding.
 */
package com.fenvilin.android.ui.sheets.rounds

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import roundfilter.RoundFilterUiState

/**
 * Lazy list item content of the round filter sheet; [index] selects the section:
 * 0 labels, 1 round types, 2 fun factors, anything else conditions.
 */
class RoundFilterSheetItemContent(
    val viewModel: RoundFilterSheetViewModel,
    val items: RoundFilterUiState,
    val index: Int
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // Only 0, 1 and 2 are matched exactly, so an index of 3, 7 or -1 all render the conditions
        // section.
        when (index) {
            0 -> {
                // The padding here spaces this section from the one below it.
                LabelsSection(
                    state = items,
                    onLabelClicked = viewModel::onLabelClicked,
                    modifier = Modifier.padding(bottom = 20.dp)
                )
            }
            1 -> {
                RoundTypesSection(
                    state = items,
                    onRoundTypeClicked = viewModel::onRoundTypeClicked,
                    modifier = Modifier.padding(bottom = 20.dp)
                )
            }
            2 -> {
                FunFactorSection(
                    state = items,
                    onFunFactorClicked = viewModel::onFunFactorClicked,
                    modifier = Modifier.padding(bottom = 20.dp)
                )
            }
            else -> {
                ConditionsSection(
                    state = items,
                    onConditionClicked = viewModel::onConditionClicked,
                    modifier = Modifier.padding(bottom = 20.dp)
                )
            }
        }
    }
}
