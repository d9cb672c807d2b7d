package com.fenvilin.android.ui.discs

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.discs.selectors.DiscFilterRowState
import app.discs.selectors.DiscRowState
import app.discs.selectors.DiscSortSelectorState
import app.theme2.LocalThemeColors
import app.theme2.sectionTitle
import app.theme2.text
import chipmodel.ChipItem
import com.fenvilin.android.ui.chips.FenviLinChip
import com.regasoftware.fenvilin.R

/**
 * One disc of the bag: its image, name, type and manufacturer, flight numbers, throw details and
 * notes, and its in-bag checkbox. A tap reports the disc, a long press selects it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DiscRow(
    modifier: Modifier,
    state: DiscRowState,
    onInBagChanged: (Int, Boolean) -> Unit,
    onClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit,
) {
    val colors = LocalThemeColors.current
    Row(
        modifier
            .fillMaxWidth()
            .background(if (state.selectedForDeletion) colors.selectedBackground else colors.background)
            .combinedClickable(onLongClick = { onLongClick(state.discId) }, onClick = { onClick(state.discId) })
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DiscImage(Modifier, state.discImageState)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(state.name, color = colors.text, style = MaterialTheme.typography.sectionTitle)
            val type = state.typeRes?.let { stringResource(it) }
            listOfNotNull(listOfNotNull(type, state.manufacturer).joinToString(" · ").ifEmpty { null }, state.flightNumbers, state.throwDetails, state.notes)
                .forEach { Text(it, color = colors.textSecondary, style = MaterialTheme.typography.bodyMedium) }
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Checkbox(state.checkboxState.isChecked, { onInBagChanged(state.discId, it) })
            Text(state.checkboxState.label, color = colors.textSecondary, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The in-bag filter and the sort chips above the disc list; choosing the current sort again reverses it. */
@Composable
fun DiscFilterRow(
    modifier: Modifier,
    state: DiscFilterRowState,
    onInBagFilterChanged: (Boolean) -> Unit,
    onSortSelected: (DiscSortSelectorState.Sort) -> Unit,
) {
    Row(modifier.horizontalScroll(rememberScrollState()).padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        FenviLinChip(ChipItem(stringResource(R.string.disc_in_bag), true, state.isInBagSelected)) { onInBagFilterChanged(!state.isInBagSelected) }
        val labels = mapOf(
            DiscSortSelectorState.Sort.NAME to R.string.disc_detail_name,
            DiscSortSelectorState.Sort.STABILITY to R.string.disc_sort_stability,
            DiscSortSelectorState.Sort.CREATED_AT to R.string.disc_sort_added,
            DiscSortSelectorState.Sort.SPEED to R.string.disc_speed,
        )
        labels.forEach { (sort, label) ->
            val selected = state.discSortSelectorState.sort == sort
            val arrow = if (!selected) "" else if (state.discSortSelectorState.isReversed) " ↑" else " ↓"
            FenviLinChip(ChipItem(stringResource(label) + arrow, sort, selected)) { onSortSelected(sort) }
        }
    }
}
