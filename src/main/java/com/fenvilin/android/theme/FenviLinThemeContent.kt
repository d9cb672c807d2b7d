package com.fenvilin.android.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import design.AppColors

/**
 * Inside content, LocalExtendedColors.current returns colors; code outside this provider reads
 * another value.
 */
internal class FenviLinThemeContent(private val colors: AppColors, private val content: @Composable() () -> Unit, private val changed: Int) {
    @Composable
    fun invoke() {
        CompositionLocalProvider(
            LocalExtendedColors provides colors,
            content = content
        )
    }
}
