/*
 * Composable lambda that just renders the content it was given.
 */
package com.fenvilin.android.ui.maps

import androidx.compose.runtime.Composable

private class FenviLinMapBodyContent(
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
