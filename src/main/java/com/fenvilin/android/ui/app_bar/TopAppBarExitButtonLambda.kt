/*
 * Turns TopAppBarExitButton into a parameterless composable whose click handler is bound once at
 * construction.
 */
package com.fenvilin.android.ui.app_bar

import androidx.compose.runtime.Composable

internal class TopAppBarExitButtonLambda(
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopAppBarExitButton(onClick)
    }
}
