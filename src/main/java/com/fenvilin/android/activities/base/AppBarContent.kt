package com.fenvilin.android.activities.base

import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.ProvideAppTheme

/** App bar content wrapped in [ProvideAppTheme]. */
@Composable
private fun AppBarContent(content: @Composable () -> Unit) {
    // The false argument is fixed, so callers cannot choose the theme variant.
    ProvideAppTheme(false) {
        content()
    }
}
