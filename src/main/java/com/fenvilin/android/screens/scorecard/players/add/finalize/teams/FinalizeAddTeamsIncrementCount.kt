/*
 * Raises teamCount by one, then calls assignTeams with the already raised count.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.teams

import kotlin.jvm.functions.Function0

internal class FinalizeAddTeamsIncrementCount(
    private val viewModel: FinalizeAddTeamsEventViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.teamCount += 1
        viewModel.assignTeams()
    }
}
