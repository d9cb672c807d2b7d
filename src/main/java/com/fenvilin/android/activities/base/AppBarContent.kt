package com.fenvilin.android.activities.base

import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.FenviLinTheme

/** App bar content wrapped in [FenviLinTheme]. */
@Composable
private fun AppBarContent(content: @Composable () -> Unit) {
    // The false argument is fixed, so callers cannot choose the theme variant.
    FenviLinTheme(false) {
        content()
    }
}
