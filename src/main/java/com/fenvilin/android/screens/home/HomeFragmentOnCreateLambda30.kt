/*
 * Hides the post-rounds prompt by clearing showPostRoundsPrompt, then calls updateState once the
 * flag has changed.
 */
package com.fenvilin.android.screens.home

internal class HomeFragmentOnCreateLambda30(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.showPostRoundsPrompt = false
        viewModel.updateState()
    }
}
