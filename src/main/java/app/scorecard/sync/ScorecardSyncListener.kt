package app.scorecard.sync

/** The live-scoring side the application holds (ScorecardSyncManager): subscribes to one scorecard's updates. */
interface ScorecardSyncListener {
    fun subscribeToScorecard(scorecardId: String)
}
