/*
 * Draws radio button rows from a list of options without holding any selection itself.
 * RadioButtonGroup stacks one RadioButtonRow per option. Each row reads option.selected and passes
 * taps to onSelected, so a choice shows only once the caller supplies options with new selected
 * flags.
 */
package com.fenvilin.android.ui.buttons.radio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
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
import radiomodel.RadioButtonOption

/** A column of radio button rows; choosing one (row or button) reports its value. */
@Composable
fun RadioButtonGroup(
    options: List<RadioButtonOption>,
    modifier: Modifier = Modifier,
    onSelected: (Enum<*>) -> Unit = RadioButtonGroupNoOp,
) {
    Column(modifier = modifier) {
        // Rows follow list order; an empty list gives an empty column.
        options.forEach { option -> RadioButtonRow(option, onSelected) }
    }
}

@Composable
fun RadioButtonRow(option: RadioButtonOption, onSelected: (Enum<*>) -> Unit) {
    val colors = LocalThemeColors.current
    // clickable precedes the vertical padding, so the padded height is tappable too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = RadioButtonRowOnClick(onSelected, option))
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Selected buttons take primary500 and unselected ones the divider colour.
        RadioButton(
            selected = option.selected,
            onClick = RadioButtonRowNestedOnClick(onSelected, option),
            colors = RadioButtonDefaults.colors(selectedColor = colors.primary500, unselectedColor = colors.divider),
        )
        Text(text = option.label, color = colors.text, style = MaterialTheme.typography.style16Regular)
    }
}
