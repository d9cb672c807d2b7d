/*
 * Models one player's score on one hole as a Room row, scored either from a list of throws or from
 * a simple stroke and penalty count, plus sync fields. A positive simpleStrokes value takes
 * precedence in the derived properties; otherwise strokes, aces, out-of-bounds count and last
 * distance come from the throw list. Mutators change this instance only, so callers must save it
 * for the table to change.
 */
package com.fenvilin.android.data.scorecard.hole

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow.LandingZone
import java.util.Date

@Entity(tableName = "scorecardHole")
data class ScorecardHole(
    @PrimaryKey(autoGenerate = true) private val id: Int,
    private var scorecardLayoutHoleId: Int,
    private val scorecardEntryId: Int,
    private val holeIndex: Int,
    private var holeThrows: List<ScorecardHoleThrow>,
    private var simpleStrokes: Int?,
    private var simplePenalty: Int?,
    private var changeVersion: Int,
    private var syncAfter: Date?,
    private var syncStatus: ScoreSyncStatus,
) {
    /**
     * The DAO queries compare the stored status directly, and SyncStatusTransaction binds the
     * constant's name rather than parseName.
     */
    enum class ScoreSyncStatus(val parseName: String){
        NONE("none"),
        NEEDS_SYNC("needsSync"),
        SYNCING("syncing"),
        ERROR("error"),
        SAVED("saved");
        companion object
    }

    fun getId(): Int = id

    fun getScorecardLayoutHoleId(): Int = scorecardLayoutHoleId

    fun getScorecardEntryId(): Int = scorecardEntryId

    fun getHoleIndex(): Int = holeIndex

    fun getHoleThrows(): List<ScorecardHoleThrow> = holeThrows

    fun getSimpleStrokes(): Int? = simpleStrokes

    fun getSimplePenalty(): Int? = simplePenalty

    fun getChangeVersion(): Int = changeVersion

    fun getSyncAfter(): Date? = syncAfter

    fun getSyncStatus(): ScoreSyncStatus = syncStatus

    val strokesText: String get() = if (hasScore && strokes != 0) "%d".format(strokes) else "-"

    /**
     * Null, zero or negative simpleStrokes all mean simple scoring is not in use.
     */
    val hasSimpleStrokes: Boolean get() = simpleStrokes?.let { it > 0 } ?: false
    
    /**
     * Example: throws landing FAIRWAY, CIRCLE_2, OB give 3 + 1 = 4, because only the last throw
     * being OB adds a stroke here.
     */
    val strokes: Int get() = when {
        hasSimpleStrokes -> simpleStrokes ?: 0
        holeThrows.isEmpty() -> 0
        else -> holeThrows.size + if (holeThrows.last().landingZone == LandingZone.OB) 1 else 0
    }

    val hasScore: Boolean get() = hasSimpleStrokes || hasBasketThrow

    val hasBasketThrow: Boolean get() = holeThrows.any { it.landingZone == LandingZone.BASKET }

    /**
     * && binds tighter than ||, so this is true for simple scoring of exactly 1 stroke with no
     * throws, or for a single throw that landed in the basket.
     */
    val isAce: Boolean get() = strokes == 1 && holeThrows.isEmpty() || (holeThrows.size == 1 && holeThrows[0].landingZone == LandingZone.BASKET)

    /**
     * Once the ace case is ruled out, a basket throw implies at least two throws, so index size -
     * 2 is in range.
     */
    val penultimateLandingZone: LandingZone get() {
        if (!hasBasketThrow) return LandingZone.UNKNOWN
        if (isAce) return LandingZone.TEE_PAD
        return holeThrows[holeThrows.size - 2].landingZone ?: LandingZone.UNKNOWN
    }

    /**
     * Example: 2.5 and 3.0 are tap-ins because the bound is inclusive, while the -1.0 from
     * lastDistance never is.
     */
    val isTapIn: Boolean get() = lastDistance > 0 && lastDistance <= TAP_IN_THRESHOLD

    /**
     * Reads the last throw's distance even when the basket throw is not the last one.
     */
    val lastDistance: Double get() = if (!hasBasketThrow) -1.0 else holeThrows.last().distance

    val hasEndLatLng: Boolean get() = holeThrows.firstOrNull { it.endLatLng != null } != null

    /**
     * Example: throws OB, FAIRWAY, OB give 2; simple scoring reports simplePenalty, or 0 when
     * null.
     */
    val obCount: Int get() = if (hasSimpleStrokes) simplePenalty ?: 0 else holeThrows.filter { it.landingZone == LandingZone.OB }.size

    fun setHoleThrows(holeThrows: List<ScorecardHoleThrow>) {
        this.holeThrows = holeThrows
    }

    fun addThrow(sht: ScorecardHoleThrow) {
        this.holeThrows = holeThrows.plus(sht)
    }

    /**
     * Works on a copy, so an index outside 0 until size throws IndexOutOfBoundsException and
     * leaves the list unchanged.
     */
    fun removeThrow(index: Int) {
        this.holeThrows = holeThrows.toMutableList().apply { removeAt(index) }
    }

    fun setSimpleStrokes(simpleStrokes: Int?) {
        this.simpleStrokes = simpleStrokes
    }

    fun setSimplePenalty(simplePenalty: Int?) {
        this.simplePenalty = simplePenalty
    }

    fun setScorecardLayoutHoleId(scorecardLayoutHoleId: Int) {
        this.scorecardLayoutHoleId = scorecardLayoutHoleId
    }

    fun setChangeVersion(changeVersion: Int) {
        this.changeVersion = changeVersion
    }

    fun setSyncAfter(syncAfter: Date?) {
        this.syncAfter = syncAfter
    }

    fun setSyncStatus(syncStatus: ScoreSyncStatus) {
        this.syncStatus = syncStatus
    }

    // When bit 2 of flags is set, the layout hole id is replaced by -1.
    constructor(layoutHoleId: Int, entryId: Int, holeIndex: Int, flags: Int) : this(
        0,
        if ((flags and 2) != 0) -1 else layoutHoleId,
        entryId,
        holeIndex,
        listOf(),
        null,
        null,
        0,
        null,
        ScoreSyncStatus.NONE,
    )

    companion object {
        const val TAP_IN_THRESHOLD = 3.0
        const val STATS_SCORING_DEBOUNCE_SECONDS = 3
        const val SIMPLE_SCORING_DEBOUNCE_SECONDS = 5
        const val FENVILIN_LIVE_SCORING_DEBOUNCE_SECONDS = 1
        // The three lists nest, each adding one zone to the previous one, from the basket outward.
        private val GIR_C1_HIT_ZONES = listOf(LandingZone.BASKET, LandingZone.CIRCLE_1)
        private val GIR_C2_HIT_ZONES = listOf(LandingZone.BASKET, LandingZone.CIRCLE_1, LandingZone.CIRCLE_2)
        private val ACCURATE_DRIVE_ZONES = listOf(LandingZone.BASKET, LandingZone.CIRCLE_1, LandingZone.CIRCLE_2, LandingZone.FAIRWAY)
        val girC1HitZones: List<LandingZone> get() = GIR_C1_HIT_ZONES

        val girC2HitZones: List<LandingZone> get() = GIR_C2_HIT_ZONES

        val accurateDriveZones: List<LandingZone> get() = ACCURATE_DRIVE_ZONES
    }
}
