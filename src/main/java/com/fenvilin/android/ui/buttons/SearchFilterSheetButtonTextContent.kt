package com.fenvilin.android.ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.text.ThemedText
import design.badgeLabel
import models.FilterSheetButtonModel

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
        color = ThemeLocals.current.onBadgeContainer
    )
}
