/*
 * Opens the billing page in an in-app web view, titled with the manage-subscription string. The
 * effect is offered with trySend, which does not suspend, so it is dropped if the channel cannot
 * take it.
 */
package com.fenvilin.android.screens.upgrade

import com.fenvilin.android.R
import com.fenvilin.android.activities.upgrade.UpgradeViewModel
import com.fenvilin.android.navigation.ComposeScreens
import effects.OpenUrlEffect

internal class UpgradeCallback6_11_1(private val viewModel: UpgradeViewModel) : () -> Unit {

    override fun invoke() {
        val url = "https://portal.example/account/billing"
        val title = viewModel.contextWrapper.context.getString(R.string.manage_subscription)

        viewModel.effectChannel.trySend(
            OpenUrlEffect(
                ComposeScreens.WebView(
                    url,
                    title,
                )
            )
        )
    }
}
