/*
 * Wraps a call to FinalizeAddPlayersEventTopAppBar as a composable function object that holds the
 * activity, nav controller and scroll behavior captured at construction. When invoked, it ignores
 * the incoming changed flags and forwards the stored parent flags with the lowest bit forced on.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.players

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import f0.k_2

internal class FinalizeAddPlayersEventTopAppBarContent(
    private val activity: FragmentActivity,
    private val navController: NavController,
    private val scrollBehavior: k_2,
    private val parentChanged: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The or 1 sets the lowest flag bit so the inner bar is asked to run instead of reusing
        // its previous output.
        FinalizeAddPlayersEventTopAppBar(
            activity = activity,
            navController = navController,
            scrollBehavior = scrollBehavior,
            composer = composer,
            changed = updateChangedFlags(parentChanged or 1),
        )
    }
}
