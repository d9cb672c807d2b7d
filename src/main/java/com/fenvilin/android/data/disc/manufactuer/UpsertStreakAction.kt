/*
 * Routes one invoke call to one of thirty DAO operations chosen by kind, with first and second
 * fixed at construction and value supplied at call time. Most kinds pass the DAO in first, the
 * entity or array in second and the connection in value. The lookup kinds 2, 13, 20, 24 and 27 put
 * a String id in first and the DAO in second instead. Kinds 7 and 14 call a member on the DAO,
 * with the connection taken from second and an o_2 from value. Every argument is cast with as, so
 * pairing a kind with the wrong argument types throws ClassCastException.
 */
package com.fenvilin.android.data.disc.manufactuer

import L3.a_2
import Si.k_2
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.data.disc.throwss.RalteRenDao_Impl
import com.fenvilin.android.data.experiments.Experiment
import com.fenvilin.android.data.experiments.ExperimentDao_Impl
import com.fenvilin.android.data.label.RoundLabel
import com.fenvilin.android.data.label.RoundLabelDao_Impl
import com.fenvilin.android.data.photo.RoundPhoto
import com.fenvilin.android.data.photo.RoundPhotoDao_Impl
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerDao_Impl
import com.fenvilin.android.data.rulebook.Rulebook
import com.fenvilin.android.data.rulebook.RulebookDao_Impl
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.ScorecardDao_Impl
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryDao_Impl
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleDao_Impl
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleDao_Impl
import com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPoint
import com.fenvilin.android.data.scorecard.location.LiveLocationTrackDataPointDao_Impl
import com.fenvilin.android.data.scorecard.location.SummaryLocationTrackDataPointDao_Impl
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabel
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabelDao_Impl
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPosition
import com.fenvilin.android.data.scorecard.target.position.ScorecardTargetPositionDao_Impl
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetType
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetTypeDao_Impl
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabel
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabelDao_Impl
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePosition
import com.fenvilin.android.data.scorecard.tee.position.ScorecardTeePositionDao_Impl
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeType
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao_Impl
import com.fenvilin.android.data.store.Store
import com.fenvilin.android.data.store.StoreDao_Impl
import com.fenvilin.android.data.streaks.ScoringStreak
import com.fenvilin.android.data.streaks.ScoringStreakDao_Impl
import t.o_2

/**
 * kind selects the operation and first and second never change, so one instance performs the same
 * operation each time it is invoked.
 */
class UpsertStreakAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : k_2 {
    /**
     * Returns the DAO call's result for kinds 2, 6, 12, 13, 20, 24 and 27, and Unit for every
     * other kind, so a caller that needs a value must use one of those seven kinds.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> DiscManufacturerDao_Impl.upsertManufacturer(first as DiscManufacturerDao_Impl, second as DiscManufacturer, value as a_2)
            1 -> RalteRenDao_Impl.deleteThrows(first as RalteRenDao_Impl, second as Array<RalteRen>, value as a_2)
            // first is the String id and second is the DAO here, the reverse of the write kinds;
            // kinds 13, 20, 24 and 27 use the same order.
            2 -> return RalteRenDao_Impl.getThrowByParseId(first as String, second as RalteRenDao_Impl, value as a_2)
            3 -> ExperimentDao_Impl.upsertExperiment(first as ExperimentDao_Impl, second as Experiment, value as a_2)
            4 -> RoundLabelDao_Impl.upsertWithConnection(first as RoundLabelDao_Impl, second as Array<RoundLabel>, value as a_2)
            5 -> RoundPhotoDao_Impl.deletePhotoRows(first as RoundPhotoDao_Impl, second as Array<RoundPhoto>, value as a_2)
            6 -> return RoundPhotoDao_Impl.upsertPhoto(first as RoundPhotoDao_Impl, second as RoundPhoto, value as a_2)
            // Here second holds the connection and value holds the o_2, so for this kind and kind
            // 14 the invoke argument is not the connection.
            7 -> (first as PlayerDao_Impl).fillScorecardEntriesByPlayer(second as a_2, value as o_2<*, *>)
            8 -> PlayerDao_Impl.deletePlayersWithConnection(first as PlayerDao_Impl, second as Array<Player>, value as a_2)
            9 -> {
                // first is ignored for this kind, and the mode is stored as text produced by
                // scoringModeToString.
                val mode = second as ScoringMode
                val connection = value as a_2
                // Only rows with isMain = 1 are changed; if no such row exists, the update changes
                // nothing.
                val scoringModeStatement = connection.G0("update player set scoringModeDefault = ? where isMain = 1")
                try {
                    scoringModeStatement.R(1, PlayerDao_Impl.scoringModeToString(mode))
                    scoringModeStatement.A0()
                } finally {
                    // Closing in finally releases the statement even when R or A0 throws, and the
                    // exception still propagates to the caller.
                    scoringModeStatement.close()
                }
                return Unit
            }
            10 -> RulebookDao_Impl.upsertRulebook(first as RulebookDao_Impl, second as Rulebook, value as a_2)
            11 -> ScorecardDao_Impl.deleteScorecards(first as ScorecardDao_Impl, second as Array<Scorecard>, value as a_2)
            12 -> return ScorecardDao_Impl.loadUnsyncedScorecards(first as ScorecardDao_Impl, second as Scorecard.SyncType, value as a_2)
            13 -> return ScorecardEntryDao_Impl.loadEntryByParseId(first as String, second as ScorecardEntryDao_Impl, value as a_2)
            14 -> (first as ScorecardHoleDao_Impl).loadLayoutHoles(second as a_2, value as o_2<*, *>)
            15 -> ScorecardLayoutHoleDao_Impl.deleteHole(first as ScorecardLayoutHoleDao_Impl, second as ScorecardLayoutHole, value as a_2)
            16 -> LiveLocationTrackDataPointDao_Impl.insertPoint(first as LiveLocationTrackDataPointDao_Impl, second as LiveLocationTrackDataPoint, value as a_2)
            17 -> SummaryLocationTrackDataPointDao_Impl.insertPoints(first as SummaryLocationTrackDataPointDao_Impl, second as ArrayList<*>, value as a_2)
            18 -> ScorecardTargetPositionLabelDao_Impl.deleteOnConnection(first as ScorecardTargetPositionLabelDao_Impl, second as ScorecardTargetPositionLabel, value as a_2)
            19 -> ScorecardTargetPositionDao_Impl.deleteInTransaction(first as ScorecardTargetPositionDao_Impl, second as ScorecardTargetPosition, value as a_2)
            20 -> return ScorecardTargetPositionDao_Impl.findByIdInTransaction(first as String, second as ScorecardTargetPositionDao_Impl, value as a_2)
            21 -> ScorecardTargetTypeDao_Impl.deleteInTransaction(first as ScorecardTargetTypeDao_Impl, second as ScorecardTargetType, value as a_2)
            22 -> ScorecardTeePositionLabelDao_Impl.bindDelete(first as ScorecardTeePositionLabelDao_Impl, second as ScorecardTeePositionLabel, value as a_2)
            23 -> ScorecardTeePositionDao_Impl.deletePositionOnConnection(first as ScorecardTeePositionDao_Impl, second as ScorecardTeePosition, value as a_2)
            24 -> return ScorecardTeePositionDao_Impl.findByIdOnConnection(first as String, second as ScorecardTeePositionDao_Impl, value as a_2)
            25 -> ScorecardTeeTypeDao_Impl.deleteTypeStatement(first as ScorecardTeeTypeDao_Impl, second as ScorecardTeeType, value as a_2)
            26 -> StoreDao_Impl.deleteStoresOnConnection(first as StoreDao_Impl, second as Array<Store>, value as a_2)
            27 -> return StoreDao_Impl.findStoreByParseId(first as String, second as StoreDao_Impl, value as a_2)
            // Kinds 26 to 28 all target StoreDao_Impl; any kind not listed, including a negative
            // one, falls to the ScoringStreak upsert in the else branch.
            28 -> StoreDao_Impl.upsertStoreOnConnection(first as StoreDao_Impl, second as Store, value as a_2)
            else -> ScoringStreakDao_Impl.upsertOnConnection(first as ScoringStreakDao_Impl, second as ScoringStreak, value as a_2)
        }
        // Reached by the write kinds and by kinds 7 and 14, which discard whatever their calls
        // return.
        return Unit
    }
}
