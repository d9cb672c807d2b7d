package com.fenvilin.android.screens.store.search

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.ThemeLocals

@Composable
internal fun StoresScreenLambda2() {
    // Divider colored from the current theme's divider value.
    HorizontalDivider(color = ThemeLocals.appColors.current.divider)
}
