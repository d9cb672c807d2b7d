/*
 * Inserts an 8 dp horizontal divider as a lazy-list item, colored from ThemeLocals so it matches
 * the divider color of the current theme.
 */
package com.fenvilin.android.screens.store.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.ThemeLocals

internal object StoreDetailsLambda7 {
    @Composable
    operator fun LazyItemScope.invoke() {
        HorizontalDivider(thickness = 8.dp, color = ThemeLocals.appColors.current.divider)
    }
}
