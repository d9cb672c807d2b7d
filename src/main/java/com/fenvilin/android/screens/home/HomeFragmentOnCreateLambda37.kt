/*
 * Hides the setup prompt by clearing showSetupPrompt, then calls updateState once the flag has
 * changed.
 */
package com.fenvilin.android.screens.home

internal class HomeFragmentOnCreateLambda37(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.showSetupPrompt = false
        viewModel.updateState()
    }
}
