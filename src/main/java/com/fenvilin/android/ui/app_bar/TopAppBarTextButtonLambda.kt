/*
 * Defers a TopAppBarTextButton call; the text, click handler, color and enabled flag are fixed
 * when the wrapper is built.
 */
package com.fenvilin.android.ui.app_bar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class TopAppBarTextButtonLambda(
    private val text: String,
    private val onClick: () -> Unit,
    private val color: Color,
    private val enabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopAppBarTextButton(text, onClick, color, enabled)
    }
}
