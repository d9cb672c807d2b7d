/*
 * Wraps the rules fragment so its app bar can be drawn through a composable call, taking the
 * activity and bar configuration from that fragment.
 */
package com.fenvilin.android.screens.rules

import androidx.compose.runtime.Composable
import appbar.AppBarHelper
import com.fenvilin.android.ui.app_bar.AppBar

// App bar content shown by the rules screen.
internal class RulesScreenContent(private val rulesFragment: RulesFragment) {

    @Composable
    operator fun invoke() {
        AppBar(
            activity = rulesFragment.requireActivity(),
            configuration = AppBarHelper.forFragment(rulesFragment),
            {},
        )
    }
}
