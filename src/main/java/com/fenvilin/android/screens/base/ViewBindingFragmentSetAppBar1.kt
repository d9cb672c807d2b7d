/*
 * Private composable that composes the given content lambda and adds nothing.
 */
package com.fenvilin.android.screens.base

import androidx.compose.runtime.Composable

@Composable
private fun ViewBindingFragmentSetAppBar1(
    content: @Composable () -> Unit
) {
    content()
}
