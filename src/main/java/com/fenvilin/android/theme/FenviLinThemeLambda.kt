package com.fenvilin.android.theme

import androidx.compose.runtime.Composable

/**
 * Calls FenviLinTheme again with the darkTheme and content it was built with.
 */
internal class FenviLinThemeLambda(private val darkTheme: Boolean, private val content: @Composable() () -> Unit, private val changed: Int) {
    @Composable
    fun invoke() {
        FenviLinTheme(
            darkTheme = darkTheme,
            content = content
        )
    }
}
