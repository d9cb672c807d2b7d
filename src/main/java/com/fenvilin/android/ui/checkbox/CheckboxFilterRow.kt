/*
 * Draws one checkbox filter row that shows item.checked and reports changes without storing them,
 * so the box changes only when the caller passes an updated item.
 */
package com.fenvilin.android.ui.checkbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.divider
import app.theme2.primary500
import app.theme2.style16Regular
import app.theme2.text
import checkboxmodel.CheckboxFilterItem

/** A filter row: checkbox and label; toggling either reports the item's value. */
@Composable
fun CheckboxFilterRow(item: CheckboxFilterItem, onChecked: (Any) -> Unit) {
    val colors = LocalThemeColors.current
    // Made once and used by the row's click with the negated value: for an unchecked item a row
    // tap passes true. The Checkbox has its own nested handler.
    val onRowChange = CheckboxFilterRowOnChange(onChecked, item)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onRowChange(!item.checked) }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Checked boxes take primary500 and unchecked ones the divider colour.
        Checkbox(
            checked = item.checked,
            onCheckedChange = CheckboxFilterRowNestedOnChange(onChecked, item),
            colors = CheckboxDefaults.colors(checkedColor = colors.primary500, uncheckedColor = colors.divider),
        )
        // The label is not a separate target; taps on it reach the row's click.
        Text(text = item.label, color = colors.text, style = MaterialTheme.typography.style16Regular)
    }
}
