/*
 * Draws a one-dp horizontal divider as a lazy list item, colored from the app theme.
 */
package com.fenvilin.android.screens.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.ThemeLocals

// Lazy list item: divider
internal object SettingsScreenLambda3 {

    /**
     * The LazyItemScope receiver means this can only be invoked inside a lazy list item block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        HorizontalDivider(thickness = 1.dp, color = ThemeLocals.LocalAppColors.current.divider)
    }
}
