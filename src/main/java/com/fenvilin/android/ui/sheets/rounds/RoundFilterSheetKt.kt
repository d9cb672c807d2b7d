/*
 * Draws the round filter sheet from the state a RoundFilterSheetViewModel publishes, and sends
 * every user action back to that view model. The screen observes uiState and shows nothing until
 * the first state arrives. Each section composable only reads that state and reports chip taps
 * through a callback, so selection lives in the view model and the chips redraw when a new state
 * is posted. Search and reset also go to the view model, and filters reach the caller only as
 * RoundFilters values taken from the view model's event channel and handed to applyFilters.
 */
package com.fenvilin.android.ui.sheets.rounds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sheet.SearchFilterSheetState
import app.text.DisplayText
import app.theme2.LocalThemeColors
import com.fenvilin.android.R
import com.fenvilin.android.data.label.RoundLabel
import com.fenvilin.android.data.scorecard.Condition
import com.fenvilin.android.data.scorecard.personalization.FunFactor
import com.fenvilin.android.data.scorecard.utils.RoundFilters
import com.fenvilin.android.utils.SingleEventEffect
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import app.theme2.text

/**
 * applyFilters receives each RoundFilters the view model emits, and onDismiss is passed straight
 * to the sheet. The view model comes from Koin unless the caller supplies one.
 */
@Composable
fun RoundFilterSheet(
    applyFilters: (RoundFilters) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: RoundFilterSheetViewModel = koinViewModel(),
) {
    // observeAsState is given no initial value, so this stays null until the LiveData holds a
    // value. That happens only after the view model's label load posts its first state.
    val state by viewModel.uiState.observeAsState()
    // Events come from a channel turned into a flow with receiveAsFlow, so each RoundFilters goes
    // to one collector once instead of being replayed the way state is.
    SingleEventEffect(
        flow = viewModel.events.channel.receiveAsFlow(),
        action = { applyFilters(it) }
    )

    // While state is null no sheet is shown at all. Inside, it is the non-null state shared by all
    // four sections.
    state?.let {
        SearchFilterSheetState(
            header = DisplayText(stringResource(R.string.round_filters)),
            onDismiss = onDismiss,
            onSearch = viewModel::onSearchClicked,
            onReset = viewModel::onResetClicked,
            content = {
                RoundTypesSection(
                    state = it,
                    onToggleType = { type -> viewModel.toggleRoundType(type) },
                )
                LabelsSection(
                    state = it,
                    onToggleLabel = { label ->
                        viewModel.toggleRoundLabel(label)
                    },
                )
                ConditionsSection(
                    state = it,
                    onToggleCondition = { condition -> viewModel.toggleCondition(condition) },
                )
                FunFactorSection(
                    state = it,
                    onSelect = { factor -> viewModel.setFunFactor(factor) },
                )
            },
            modifier = modifier,
        )
    }
}

/**
 * Shows one chip per entry in typeChips, wrapping onto new lines with 4 dp gaps in both
 * directions. A tap reports the chip's RoundType, but the selected look comes only from
 * isSelected, so it changes only once a new state is posted.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun RoundTypesSection(
    state: RoundFilterSheetState,
    onToggleType: (RoundFilterSheetState.RoundType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.type),
            style = MaterialTheme.typography.bodyMedium,
            color = LocalThemeColors.current.text,
        )
        Spacer(modifier = Modifier.height(4.dp))
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            state.typeChips.forEach { chip ->
                FilterChip(
                    selected = chip.isSelected,
                    onClick = { onToggleType(chip.data) },
                    label = { Text(text = chip.text) },
                )
            }
        }
    }
}

/**
 * Shows one chip per label from the repository. Unlike the other sections, the row fills the width
 * and spreads chips with SpaceBetween, with no vertical gap set. An empty label list leaves only
 * the heading.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun LabelsSection(
    state: RoundFilterSheetState,
    onToggleLabel: (RoundLabel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.labels),
            style = MaterialTheme.typography.bodyMedium,
            color = LocalThemeColors.current.text,
        )
        Spacer(modifier = Modifier.height(4.dp))
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            state.labelChips.forEach { chip ->
                FilterChip(
                    selected = chip.isSelected,
                    onClick = { onToggleLabel(chip.data) },
                    label = { Text(text = chip.text) },
                )
            }
        }
    }
}

/**
 * Each chip's text is the condition's toString rather than a string resource. A tap reports the
 * Condition itself, and the selected look comes from the state's isSelected flag.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun ConditionsSection(
    state: RoundFilterSheetState,
    onToggleCondition: (Condition) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.weather_conditions),
            style = MaterialTheme.typography.bodyMedium,
            color = LocalThemeColors.current.text,
        )
        Spacer(modifier = Modifier.height(4.dp))
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            state.conditions.forEach { item ->
                FilterChip(
                    selected = item.isSelected,
                    onClick = { onToggleCondition(item.condition) },
                    label = { Text(text = item.condition.toString()) },
                )
            }
        }
    }
}

/**
 * Builds chips straight from every FunFactor entry instead of from a list in the state. A chip is
 * selected only when it equals state.factor, so at most one shows as selected, and a tap passes
 * that factor to onSelect. The heading is a fixed literal rather than a string resource.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun FunFactorSection(
    state: RoundFilterSheetState,
    onSelect: (FunFactor) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = "Fun factor",
            style = MaterialTheme.typography.bodyMedium,
            color = LocalThemeColors.current.text,
        )
        Spacer(modifier = Modifier.height(4.dp))
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            FunFactor.entries.forEach { factor ->
                FilterChip(
                    selected = factor == state.factor,
                    onClick = { onSelect(factor) },
                    label = { Text(text = factor.toString()) },
                )
            }
        }
    }
}
