/*
 * Builds the scorecard list dropdown inside a BoxWithConstraints scope. The menu is open while
 * menuState.expanded is true and calls onDismiss when dismissed. Its items come from
 * ScorecardListDropDownMenuContent, which receives onItemClick and changed.
 */
package com.fenvilin.android.ui.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.dropdown.ScorecardListDropDownMenuState
import app.theme2.LocalThemeColors
import app.theme2.background
import app.theme2.divider

internal class ScorecardListDropDownMenuBox(
    private val menuState: ScorecardListDropDownMenuState,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val onItemClick: () -> Unit,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        val colors = LocalThemeColors.current
        val shape = RoundedCornerShape(8.dp)
        // The border and the background use the same 8dp rounded shape, so the divider-colored
        // outline and the fill share corners.
        val modifier = Modifier.border(1.dp, colors.divider, shape).background(colors.background, shape)
        // The menu is shifted horizontally by the box's maximum width and not vertically. For
        // example, a 240dp-wide box gives an offset of (240dp, 0dp).
        val offset = DpOffset(boxWithConstraintsScope.maxWidth, 0.dp)
        DropdownMenu(
            expanded = menuState.expanded,
            onDismissRequest = onDismiss,
            modifier = modifier,
            offset = offset,
            content = { ScorecardListDropDownMenuContent(onItemClick, changed)(this) },
        )
    }
}
