/*
 * Composes the stores top bar action over AppBarScope. When the title state holds a value, it
 * shows a text button labelled with that value's modeLabel, which calls the view model's view-type
 * toggle.
 */
package com.fenvilin.android.screens.store.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import buttons.ActionTextButton
import layout.AppBarScope
import stores.StoresTopBarState

class StoresTopBarContent(
    titleState: MutableState<StoresTopBarState?>,
    val viewModel: StoresViewModel,
) : @Composable (AppBarScope) -> Unit {
    /**
     * Held here as read-only State, so this class only reads it and the caller owns the
     * MutableState writes.
     */
    val titleState: State<StoresTopBarState?> = titleState

    @Composable
    override fun invoke(p1: AppBarScope) {
        val animatedTitleState = titleState.value
        if (animatedTitleState != null) {
            val title = animatedTitleState.modeLabel

            ActionTextButton(
                text = title,
                onClick = viewModel::onViewTypeToggled,
            )
        }
    }
}
