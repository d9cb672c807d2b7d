/*
 * Clears the view model's pendingDialog, then calls updateState once the field has changed.
 */
package com.fenvilin.android.screens.home

internal class HomeFragmentOnCreateLambda25(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.pendingDialog = null
        viewModel.updateState()
    }
}
