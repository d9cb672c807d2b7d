package com.fenvilin.android.screens.scorecard.creation.finalize

/**
 * Resets scoring modes for all players and teams to their default
 * scoring modes.
 */
internal class ResetScoringModesAction(private val receiver: FinalizeScorecardViewModel) : () -> Unit {
    /**
     * Players reset baseScoringMode while teams reset scoringMode itself. Nothing is refreshed
     * here.
     */
    override fun invoke() {
        receiver.playerEntries.forEach { player -> player.baseScoringMode = player.player.defaultScoringMode }
        receiver.teams.forEach { team -> team.scoringMode = team.defaultScoringMode }
    }
}
