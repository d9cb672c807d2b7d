/*
 * Forwards the selected tab index unchanged to the view model's selectTab.
 */
package com.fenvilin.android.screens.home

internal class HomeFragmentOnCreateLambda5(val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.viewModel.selectTab(index)
    }
}
