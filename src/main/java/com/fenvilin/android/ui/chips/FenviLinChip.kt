/*
 * Draws a selectable chip whose border colour, click handler, check mark and text colour all
 * follow item.selected. FenviLinChip draws the outline behind a clipped, padded row and puts
 * ChipIcon before ChipText. No selection is stored, so the chip changes only when given a new
 * item.
 */
package com.fenvilin.android.ui.chips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.divider
import app.theme2.primary500
import app.theme2.text
import chipmodel.ChipItem
import com.regasoftware.fenvilin.R

/**
 * A rounded chip outlined in the primary colour when selected (with a check mark) and in the
 * divider colour otherwise; a click reports the item's value.
 */
@Composable
fun FenviLinChip(item: ChipItem, onSelect: (Any) -> Unit) {
    val colors = LocalThemeColors.current
    val borderColor = if (item.selected) colors.primary500 else colors.divider
    // The 1dp stroke width is converted to pixels with the current density, e.g. 2px at density 2.
    val stroke = Stroke(width = with(LocalDensity.current) { 1.dp.toPx() })
    // A selected and an unselected chip get different click handlers.
    val onClick = if (item.selected) FenviLinChipLambda5(onSelect, item) else FenviLinChipLambda2(onSelect, item)
    // clip comes first so the click ripple keeps the 23dp rounded shape; drawBehind precedes
    // padding, so the border spans the padding as well as the content.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(23.dp))
            .clickable(onClick = onClick)
            .drawBehind(FenviLinChipLambda3(borderColor, stroke))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChipIcon(item.selected)
        ChipText(item.label, item.selected)
    }
}

/** The check mark a selected chip shows before its text. */
@Composable
internal fun ChipIcon(enabled: Boolean) {
    // An unselected chip draws neither the check nor its 4dp spacer, so the text starts at the
    // padding.
    if (enabled) {
        Icon(painterResource(R.drawable.ic_check), null, Modifier.size(16.dp), LocalThemeColors.current.primary500)
        Spacer(Modifier.width(4.dp))
    }
}

@Composable
internal fun ChipText(text: String, enabled: Boolean) {
    val colors = LocalThemeColors.current
    // Selected text takes primary500, matching the check mark; otherwise it takes the regular text
    // colour.
    Text(text = text, color = if (enabled) colors.primary500 else colors.text, style = MaterialTheme.typography.labelLarge)
}
