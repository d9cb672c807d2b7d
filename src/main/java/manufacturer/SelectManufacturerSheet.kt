/*
 * Shows a modal bottom sheet for choosing a disc manufacturer. A fixed clear row comes first, then
 * one row per manufacturer entry in the state, and every row is drawn by ManufacturerRow. A tap
 * reports either the clear action or the row's manufacturer id, and dismissing the sheet calls
 * onDismiss.
 */
package manufacturer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.discs.selectors.ManufacturerRowState
import app.eventscore.SelectManufacturerSheetState
import app.theme2.LocalThemeColors
import app.theme2.primary500
import app.theme2.text
import com.regasoftware.fenvilin.R

/** The manufacturers to choose from, the chosen one in the primary colour, under a row that clears the choice. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectManufacturerSheet(
    state: SelectManufacturerSheetState,
    onManufacturerSelected: (String) -> Unit,
    onClearManufacturerClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        LazyColumn {
            // The clear row is never drawn as selected, even when no manufacturer is chosen.
            item { ManufacturerRow(stringResource(R.string.disc_manufacturer_clear), false, onClearManufacturerClicked) }
            // filterIsInstance keeps only ManufacturerRowState entries, so any other element in
            // the list gets no row.
            items(state.manufacturers.filterIsInstance<ManufacturerRowState>()) { row ->
                ManufacturerRow(row.name, row.isSelected) { onManufacturerSelected(row.manufacturerId) }
            }
        }
    }
}

/**
 * The whole row width is clickable, and isSelected only switches the text between the primary and
 * the normal text colour.
 */
@Composable
private fun ManufacturerRow(name: String, isSelected: Boolean, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    Text(
        name,
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        color = if (isSelected) colors.primary500 else colors.text,
        style = MaterialTheme.typography.bodyLarge,
    )
}
