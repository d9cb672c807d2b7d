/*
 * Stores each edited player name in the view model, then calls refreshState after the field is
 * set.
 */
package com.fenvilin.android.screens.players

import functions.ValueCallback
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel

private class PlayerNameChangedCallback(
    private val viewPlayerViewModel: ViewPlayerViewModel,
) : ValueCallback<String> {

    override fun invoke(name: String) {
        viewPlayerViewModel.playerName = name
        viewPlayerViewModel.refreshState()
    }
}
