/*
 * Sends a navigation event that opens a fixed web address in the WebView screen.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.navigation.ComposeScreens
import scorecard.recap.NavigateWithArgs

internal class WeltaZoAction71(private val viewModel: WeltaZoViewModel) : () -> Unit {
    public override fun invoke() {
        viewModel.navigationEvents.send(NavigateWithArgs(ComposeScreens.WebView("https://go.example/GjupU7v", "")))
    }
}
