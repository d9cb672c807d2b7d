package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.data.scorecard.Scorecard

/**
 * Shuffles the players until their order differs from the initial one, when a different order exists.
 * When playing in teams, the teams are shuffled once as well.
 */
internal class OnShuffleOrder(private val receiver: FinalizeScorecardViewModel) : () -> Unit {
    override fun invoke() {
        // The order is compared by name, so swapping two players with equal names counts as
        // unchanged.
        val initialListPlayerNames = receiver.playerEntries.map { it.player.name }
        if (initialListPlayerNames.distinct().size > 1) do {
            // A fresh copy is shuffled on each pass and then assigned, so the property is
            // replaced, not mutated.
            val newList = receiver.playerEntries.toMutableList()
            newList.shuffle()
            receiver.playerEntries = newList
        } while (initialListPlayerNames == receiver.playerEntries.map { it.player.name })

        if (receiver.playFormat == Scorecard.PlayFormat.TEAMS) {
            // Teams are shuffled once, with no check that their order actually changed.
            val newTeamList = receiver.teams.toMutableList()
            newTeamList.shuffle()
            receiver.teams = newTeamList
        }
        receiver.refresh()
    }
}
