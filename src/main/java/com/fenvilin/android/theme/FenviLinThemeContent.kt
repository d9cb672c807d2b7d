/*
 * Runs content so that every LocalThemeColors.current read inside it returns the colors given
 * here; invoke must be called during composition.
 */
package com.fenvilin.android.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme2.ThemeColors
import app.theme2.LocalThemeColors

internal class FenviLinThemeContent(private val colors: ThemeColors, private val content: @Composable() () -> Unit, private val changed: Int) {
    @Composable
    fun invoke() {
        CompositionLocalProvider(
            LocalThemeColors.local provides colors,
            content = content
        )
    }
}
