/*
 * Holds the round filter sheet's UI state and one RoundFilters object, and rebuilds a
 * RoundFilterSheetState from them. At creation it loads all round labels on the IO dispatcher and
 * then builds the first state, so observers see nothing until that load finishes. Each build reads
 * the current filters to mark which label, type and condition chips are selected and which fun
 * factor is chosen, then posts the result to uiState.
 */
package com.fenvilin.android.ui.sheets.rounds

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chip.ChipState
import events.EventChannel
import app.resources2.ResourceStringProvider
import app.scorecard.details.ConditionLabelState
import com.fenvilin.android.data.label.RoundLabel
import com.fenvilin.android.data.label.RoundLabelRepository
import com.fenvilin.android.data.scorecard.Condition
import com.fenvilin.android.data.scorecard.utils.RoundFilters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RoundFilterSheetViewModel(
    private val roundLabelRepository: RoundLabelRepository,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    /**
     * Written with postValue, which works from the IO coroutine. A value posted before the main
     * thread applies the previous one replaces it, so observers get only the latest.
     */
    val uiState = MutableLiveData<RoundFilterSheetState>()
    val events = EventChannel<RoundFilters>()

    private var roundLabels: List<RoundLabel> = emptyList()
    /**
     * The same RoundFilters instance is kept for the view model's whole life, so any selection has
     * to live inside this object.
     */
    private val filters: RoundFilters = RoundFilters()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The label list is replaced before the build, so the label chips match what the
            // repository returned.
            roundLabels = roundLabelRepository.getAll()
            buildUiState()
        }
    }

    fun buildUiState() {
        val context = contextWrapper.context
        // These local copies fix the property values used for this one build.
        val roundLabels = roundLabels
        val filters = filters

        val roundLabelChips = roundLabels.map {
            ChipState(
                text = it.getLocalizedName(context),
                isSelected = filters.getRoundLabels().contains(it),
                data = it,
            )
        }

        // Makes one chip for every RoundType entry, with its text resolved from that entry's label
        // resource.
        val roundTypeChipState = RoundFilterSheetState.RoundType.entries.map {
            ChipState(
                text = context.getString(it.label),
                isSelected = filters.getRoundTypes().contains(it),
                data = it,
            )
        }

        val currentFactor = filters.getFunFactor()
        val conditions = Condition.getAll().map { condition ->
            ConditionLabelState(
                condition = condition,
                isSelected = filters.getConditions().contains(condition),
            )
        }

        uiState.postValue(
            RoundFilterSheetState(
                labelChips = roundLabelChips,
                typeChips = roundTypeChipState,
                factor = currentFactor,
                conditions = conditions,
            )
        )
    }
}
