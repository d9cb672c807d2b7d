package com.fenvilin.android.ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.text.ThemedText
import design.badgeLabel
import models.FilterSheetButtonModel
import app.theme2.white

/**
 * Returns sheet badge text that prints count with toString, uncapped, in the onBadgeContainer
 * color.
 */
internal fun SearchFilterSheetButtonTextContent(
    button: FilterSheetButtonModel
): @Composable RowScope.() -> Unit = {
    ThemedText(
        text = button.count.toString(),
        style = MaterialTheme.typography.badgeLabel,
        color = LocalThemeColors.current.white
    )
}
