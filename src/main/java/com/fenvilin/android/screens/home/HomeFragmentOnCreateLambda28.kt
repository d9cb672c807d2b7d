/*
 * Dismisses the full-name dialog without calling onUpdateFullNameClicked: it clears
 * showFullNameDialog, then calls updateState.
 */
package com.fenvilin.android.screens.home

internal class HomeFragmentOnCreateLambda28(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.showFullNameDialog = false
        viewModel.updateState()
    }
}
