/*
 * Calls the view model's loadFeed directly on the calling thread, without setting the refreshing
 * flag.
 */
package com.fenvilin.android.screens.home

internal class HomeFragmentOnCreateLambda33(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadFeed()
    }
}
