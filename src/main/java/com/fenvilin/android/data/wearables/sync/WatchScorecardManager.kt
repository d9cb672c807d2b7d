/*
 * Declares how scorecard state is synced with a connected watch: starting and stopping sync,
 * requesting and sending scorecard state, and relaying hole, score, throw and player-index
 * changes. Incoming hole updates are exposed as a flow. Several send methods take a WatchPlatform,
 * so one implementation can serve more than one watch platform. The nested Garmin classes carry an
 * entry list per scorecard, and the update class defines value equality over its fields.
 */
package com.fenvilin.android.data.wearables.sync

import com.fenvilin.udiscwearlibrary.HoleUpdate
import com.fenvilin.udiscwearlibrary.RemoveLastThrowMessage
import com.fenvilin.udiscwearlibrary.ScoreUpdate
import com.fenvilin.udiscwearlibrary.ThrowTrackingScoreUpdate
import kotlinx.coroutines.flow.Flow

/**
 * Manager for scorecard state when synced with a watch.
 */
interface WatchScorecardManager {

    /**
     * analyticsName holds a fixed lowercase label for each platform, separate from the enum
     * constant name.
     */
    enum class WatchPlatform(val analyticsName: String) {
        WearOs("android"), Tizen("tizen"), Garmin("garmin")
    }

    /**
     * A cold or hot collection of HoleUpdate values; collectors receive hole changes as the
     * implementation emits them.
     */
    val watchHoleUpdateFlow: Flow<HoleUpdate>

    fun isConnected(): Boolean

    /**
     * currentHoleIndex is private, but it still takes part in equals, hashCode and toString.
     */
    class GarminWatchScorecardUpdate(
        private val currentHoleIndex: Int,
        val scorecardId: String,
        entries: ArrayList<GarminWatchScorecardEntry>
    ) {
        /**
         * Exposes the constructor's ArrayList through a read-only List type; the same list object
         * is kept, not a copy.
         */
        val entries: List<GarminWatchScorecardEntry> = entries

        /**
         * Two updates are equal when scorecardId, entries and currentHoleIndex all match.
         * GarminWatchScorecardEntry does not override equals, so list equality compares entries by
         * identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GarminWatchScorecardUpdate) {
                return false
            }
            if (scorecardId != other.scorecardId) {
                return false
            }
            if (entries != other.entries) {
                return false
            }
            return currentHoleIndex == other.currentHoleIndex
        }

        /**
         * Combines the same three fields as equals using factor 31, so equal updates produce equal
         * hash codes.
         */
        override fun hashCode(): Int =
            (scorecardId.hashCode() * 31 + entries.hashCode()) * 31 + currentHoleIndex.hashCode()

        override fun toString(): String =
            "GarminWatchScorecardUpdate(scorecardId=$scorecardId, entries=$entries, currentHoleIndex=$currentHoleIndex)"
    }

    /**
     * Has no equals override, so two entries with the same id and scores are still unequal.
     */
    class GarminWatchScorecardEntry(
        val entryId: String,
        scores: ArrayList<Pair<Int, Int>>
    ) {
        val scores: List<Pair<Int, Int>> = scores
    }

    fun startSync()

    fun stop()

    fun requestScorecard()

    fun sendScorecardState()

    fun sendHoleUpdate(update: HoleUpdate)
    fun setHoleIndex(holeIndex: Int)
    fun setPlayerIndex(playerIndex: Int)
    fun sendScoreUpdate(update: ScoreUpdate, watchPlatform: WatchPlatform)
    fun sendThrowTrackingUpdate(update: ThrowTrackingScoreUpdate, watchPlatform: WatchPlatform)
    fun sendRemoveLastThrow(update: RemoveLastThrowMessage)
    fun isActive(): Boolean
    fun setWearOsAppDetected(wearOsAppDetected: Boolean)
    fun hasSupportedWearOsAppBuild(): Boolean
    fun isSyncing(): Boolean
    fun onWatchConnected(watchPlatform: WatchPlatform)
    fun setCurrentHoleIndex(holeIndex: Int)
    fun sendGarminScorecardUpdate(gameState: GarminWatchScorecardUpdate)

    companion object {
        // A compile-time constant, so it can be read as
        // WatchScorecardManager.WEAR_OS_APP_FIRST_BUILD_SUPPORTING_FREE_ROUNDS without an
        // instance.
        const val WEAR_OS_APP_FIRST_BUILD_SUPPORTING_FREE_ROUNDS = 11201
    }
}
