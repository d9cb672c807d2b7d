/*
 * Shows NoConnectionContent inside FenviLinTheme, called with false.
 */
package com.fenvilin.android.activities.webview

import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.FenviLinTheme

@Composable
fun ThemePreviewContent() {
    FenviLinTheme(false) {
        NoConnectionContent()
    }
}
