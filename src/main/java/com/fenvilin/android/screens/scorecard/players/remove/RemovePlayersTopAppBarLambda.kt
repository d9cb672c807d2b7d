/*
 * Holds the fragment manager, navigation controller, state holder and changed flags for one
 * remove-players top app bar call, so recomposition can call it again with the same arguments.
 */
package com.fenvilin.android.screens.scorecard.players.remove

import androidx.compose.runtime.Composer
import androidx.fragment.app.I_2
import androidx.navigation.d_2
import runtime.ChangedFlags
import state.StateHolder

internal class RemovePlayersTopAppBarLambda(
    val fragmentManager: I_2,
    val navController: d_2,
    val stateHolder: StateHolder,
    val _changed: Int
) : Function2<Composer?, Int, Unit> {

    // Re-runs the top app bar with its captured arguments when recomposition restarts it.
    override fun invoke(composer: Composer?, changed: Int) {
        // The changed value passed to invoke is not used; the stored _changed with its lowest bit
        // set (6 becomes 7) is passed through ChangedFlags.update instead.
        RemovePlayersTopAppBar(
            fragmentManager = fragmentManager,
            navController = navController,
            stateHolder = stateHolder,
            composer = composer,
            changed = ChangedFlags.update(_changed or 1)
        )
    }
}
