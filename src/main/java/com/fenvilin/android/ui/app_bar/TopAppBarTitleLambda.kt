/*
 * Composable wrapper that shows a fixed string through AppBarTitle.
 */
package com.fenvilin.android.ui.app_bar

import androidx.compose.runtime.Composable

internal class TopAppBarTitleLambda(
    private val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppBarTitle(title)
    }
}
