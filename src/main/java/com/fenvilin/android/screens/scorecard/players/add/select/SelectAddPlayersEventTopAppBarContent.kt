/*
 * Wraps a call to SelectAddPlayersEventTopAppBar as a composable function object that holds the
 * activity, nav controller, back handler and scroll behavior captured at construction. On invoke,
 * it discards the incoming changed value and passes the stored parent flags with the lowest bit
 * set.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import f0.k_2

internal class SelectAddPlayersEventTopAppBarContent(
    private val activity: FragmentActivity,
    private val navController: NavController,
    private val onBackClick: () -> Unit,
    private val scrollBehavior: k_2,
    private val parentChanged: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Setting the lowest bit with or 1 asks the inner bar to run rather than skip on unchanged
        // arguments.
        SelectAddPlayersEventTopAppBar(
            activity = activity,
            navController = navController,
            onBackClick = onBackClick,
            scrollBehavior = scrollBehavior,
            composer = composer,
            changed = updateChangedFlags(parentChanged or 1),
        )
    }
}
