/*
 * Renders the set-divisions screen from the view model's LiveData and sends every UI callback back
 * to that view model. Tapping a player opens a picker built from the event's divisions and
 * remembers that player. Picking a division, or dismissing, closes the picker. Each of these
 * changes ends with a state rebuild so the view redraws.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.event.division

import androidx.compose.runtime.Composable
import divisionpicker.createDivisionPickerState
import divisions.SetDivisionsScreenData
import divisions.SetDivisionsScreenState
import screenstate.ScreenStateContent

@Composable
fun SetDivisionsScreen(viewModel: SetDivisionsViewModel) {
    // The action callback gathers the layout id, players and event into SetDivisionsScreenData and
    // emits it once through stateFlow.
    ScreenStateContent(viewModel.stateLiveData) { setDivisionsScreenState: SetDivisionsScreenState ->
        SetDivisionsView(
            state = setDivisionsScreenState,
            onAction = {
                val data = SetDivisionsScreenData(
                    courseLayoutId = viewModel.courseLayoutDataWrapper.layout.layoutId,
                    players = viewModel.players,
                    event = viewModel.event,
                )
                viewModel.stateFlow.setValue(data)
            },
            onDivision = { division ->
                viewModel.onDivisionSelected(division)
            },
            onDismiss = { viewModel.divisionPicker = null; viewModel.updateState() },
            onPlayer = { playerId ->
                val divisions = viewModel.event.divisions
                viewModel.divisionPicker = createDivisionPickerState(divisions ?: listOf())
                viewModel.selectedPlayer = viewModel.players.find { it.id == playerId }
                viewModel.updateState()
            },
        )
    }
}
