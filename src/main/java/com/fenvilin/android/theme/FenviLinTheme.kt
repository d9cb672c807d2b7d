package com.fenvilin.android.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme2.DefaultDarkExtendedThemeColors
import app.theme2.DefaultLightExtendedThemeColors
import app.theme2.typography

/** The app's theme: Material's defaults, with the dark or light colour set provided to content. */
@Composable
fun FenviLinTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors = if (darkTheme) DefaultDarkExtendedThemeColors() else DefaultLightExtendedThemeColors()
    MaterialTheme(typography = typography) {
        FenviLinThemeContent(colors, content, 0).invoke()
    }
}
