/*
 * Asks the view model to refresh; it takes no arguments and returns nothing.
 */
package com.fenvilin.android.screens.home

internal class HomeFragmentOnCreateLambda3(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
    }
}
