/*
 * Handles a post-id click by wrapping the id in Args and sending a NavigateToNicedBy event through
 * the view model's events.
 */
package com.fenvilin.android.screens.home

import com.fenvilin.android.navigation.Screens.Community.NicedBy.Args
import homenavigation.NavigateToNicedBy

internal class HomeFragmentOnCreateLambda19(val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(postId: String) {
        val viewModel = fragment.viewModel
        viewModel.events.send(NavigateToNicedBy(Args(postId)))
    }
}
