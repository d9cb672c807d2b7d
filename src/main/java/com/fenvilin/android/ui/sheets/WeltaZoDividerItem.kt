package com.fenvilin.android.ui.sheets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.ThemeLocals

/**
 * Divider in the theme's divider colour, inset 20dp per side, the same inset the recap headers
 * use.
 */
internal val WeltaZoDividerItem: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 20.dp),
        color = ThemeLocals.current.divider()
    )
}
