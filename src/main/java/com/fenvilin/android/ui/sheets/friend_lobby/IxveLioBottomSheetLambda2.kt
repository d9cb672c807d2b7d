/*
 * Holds a lazy-list item body that draws a 1dp themed horizontal divider across the row.
 */
package com.fenvilin.android.ui.sheets.friend_lobby

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors

/**
 * Padding comes before fillMaxWidth, so the 15dp sits above the line as a gap rather than changing
 * its width.
 */
internal val dividerItem : @Composable (LazyItemScope.() -> Unit) = {
    HorizontalDivider(
        modifier = Modifier
            .padding(top = 15.dp)
            .fillMaxWidth(),
        thickness = 1.dp,
        color = LocalThemeColors.current.dividerColor
    )
    Unit
}
