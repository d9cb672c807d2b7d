/*
 * Restarts the community profile top app bar. When Compose recomposes that scope, it invokes this
 * object, which calls CommunityProfileTopAppBar again with the state, host, navigation controller,
 * back handler and modifier it captured.
 */
package com.fenvilin.android.screens.community.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.fragment.app.I_2
import androidx.navigation.d_2
import f0.k_2
import profiledata.CommunityProfileState

internal class CommunityProfileTopAppBarLambda3 (
    val state: CommunityProfileState,
    val host: I_2,
    val navController: d_2,
    val onBackClick: () -> Unit,
    val modifier: k_2,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    // recomposes the top app bar with the captured arguments
    override fun invoke (composer: Composer, defaultsChanged: Int) {
        // The lowest bit is set before updateChangedFlags, so this call counts as forced rather
        // than skippable. For example, captured flags of 6 become 7.
        CommunityProfileTopAppBar(
            state,
            host,
            navController,
            onBackClick,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
