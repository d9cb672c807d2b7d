/*
 * Draws one segment of a single-choice segmented row from a SegmentOption. The option supplies the
 * selected state, the enabled state and the label. The segment's position decides its corner
 * shape, and the theme colors decide its active and inactive look. A click calls the shared
 * handler with the option's value.
 */
package com.fenvilin.android.ui.segment

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalThemeColors
import app.theme2.background
import app.theme2.divider
import app.theme2.primary500
import app.theme2.text
import app.theme2.white
import model.SegmentOption

internal class SegmentedButtonBody(
    private val item: SegmentOption,
    private val index: Int,
    private val count: Int,
    private val scope: SingleChoiceSegmentedButtonRowScope,
    private val modifier: Modifier,
    private val onClick: (Any) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val selected = item.selected
        // itemShape rounds only the outer corners: the start side for index 0 and the end side for
        // index count minus 1. Middle segments get square corners. The Int argument is a corner
        // percentage, so 8 means 8 percent of the size.
        val shape = SegmentedButtonDefaults.itemShape(
            index = index,
            count = count,
            baseShape = RoundedCornerShape(8),
        )
        val themeColors = LocalThemeColors.current
        // Selected segments get the primary500 background with white content. Unselected segments
        // get the background color with text-colored content. Both states use the divider color
        // for the border.
        val colors = SegmentedButtonDefaults.colors(activeContainerColor = themeColors.primary500, activeContentColor = themeColors.white, activeBorderColor = themeColors.divider, inactiveContainerColor = themeColors.background, inactiveContentColor = themeColors.text, inactiveBorderColor = themeColors.divider)
        // The empty icon replaces SegmentedButton's default checkmark, so a selected segment shows
        // only its label.
        scope.SegmentedButton(
            selected = selected,
            onClick = SegmentedButtonItemClick(
                onClick = onClick,
                item = item,
            ),
            shape = shape,
            modifier = modifier,
            enabled = item.enabled,
            colors = colors,
            icon = { SegmentedButtonRowEmptyIcon() },
            label = { SegmentedButtonLabel(item = item)() },
        )
    }
}
