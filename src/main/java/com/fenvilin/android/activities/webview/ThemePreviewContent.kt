package com.fenvilin.android.activities.webview

import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.AppTheme

@Composable
fun ThemePreviewContent() {
    AppTheme(false) {
        NoConnectionContent()
    }
}
