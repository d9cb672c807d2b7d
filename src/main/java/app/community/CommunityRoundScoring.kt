/*
 * Holds one round's scoring values as decoded by CommunityRoundEntryScoringSerializer, which
 * passes a bit mask of the elements it saw as the first constructor argument. The init block
 * checks that mask, unwraps the required values and fills playedHoles from holeScores when it is
 * absent. The scorecard stat methods delegate to countAttempts and countSuccesses. equals,
 * hashCode and toString cover seven properties and leave out playedHoles. The companion's
 * serializers array provides child serializers by element index.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.community

import app.events.models.RelativeScore
import com.fenvilin.android.data.scorecard.utils.stats.CommunityScorecardStatCalculatable
import com.fenvilin.android.data.scorecard.utils.stats.ScorecardStatCalculatable
import com.fenvilin.android.networking.api.feed.models.ApiRoundRatingStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Every constructor parameter is nullable because absent input arrives as null; the init block
 * decides which values must be non-null.
 */
@Serializable(with = CommunityRoundEntryScoringSerializer::class)
class CommunityRoundScoring(
    seen: Int,
    relativeScore: Int?,
    totalScore: Int?,
    roundRating: Double?,
    roundRatingStatus: ApiRoundRatingStatus?,
    eventHandicap: RelativeScore?,
    holeScores: List<CommunityHoleScore>?,
    playerDetails: CommunityPostEvents?,
    playedHoles: List<CommunityHoleScore>?
) : CommunityRoundEntry(), CommunityScorecardStatCalculatable {

    val relativeScore: Int?
    val totalScore: Int?
    val roundRating: Double?
    val roundRatingStatus: ApiRoundRatingStatus
    /**
     * Unlike roundRatingStatus, eventHandicap and the first three values are allowed to stay null.
     */
    val eventHandicap: RelativeScore?
    val holeScores: List<CommunityHoleScore>
    override val playerDetails: CommunityPostEvents
    override val playedHoles: List<CommunityHoleScore>

    init {
        // Bits 0-6 of seen mark the required fields; bit 7 marks the optional playedHoles.
        if (127 != (seen and 0x7f)) {
            // Builds the error from the mask against 127 and the descriptor's names. For example,
            // seen 0x5F lacks bit 5, so hole_scores is reported as missing.
            throwMissingFieldException(seen, 127, CommunityRoundEntryScoringSerializer.descriptor)
        }
        this.relativeScore = relativeScore
        this.totalScore = totalScore
        this.roundRating = roundRating
        // The mask proves only that the element was present; !! still throws if the value itself
        // is null.
        this.roundRatingStatus = roundRatingStatus!!
        this.eventHandicap = eventHandicap
        this.holeScores = holeScores!!
        this.playerDetails = playerDetails!!
        // With seen 0x7F, playedHoles reuses the holeScores list; with 0xFF, it takes the decoded
        // list.
        this.playedHoles = if ((seen and 0x80) == 0) holeScores else playedHoles!!
    }

    override fun getAttempts(stat: ScorecardStatCalculatable.ScorecardStat): Int {
        return countAttempts(stat)
    }

    override fun getSuccesses(stat: ScorecardStatCalculatable.ScorecardStat): Int {
        return countSuccesses(stat)
    }

    /**
     * playedHoles is not compared, so two instances that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommunityRoundScoring) {
            return false
        }
        if (relativeScore != other.relativeScore) {
            return false
        }
        if (totalScore != other.totalScore) {
            return false
        }
        if (roundRating != other.roundRating) {
            return false
        }
        if (roundRatingStatus != other.roundRatingStatus) {
            return false
        }
        if (eventHandicap != other.eventHandicap) {
            return false
        }
        if (holeScores != other.holeScores) {
            return false
        }
        if (playerDetails != other.playerDetails) {
            return false
        }
        return true
    }

    /**
     * Combines the same seven fields in the same order with multiplier 31, and null fields add 0;
     * this keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        val i = ((relativeScore?.hashCode() ?: 0) * 31) + (totalScore?.hashCode() ?: 0)
        val i2 = ((i * 31) + (roundRating?.hashCode() ?: 0)) * 31
        val status = roundRatingStatus
        val statusHash = status.hashCode()
        val i4 = i2 + statusHash
        val handicap = this.eventHandicap
        val i6 = handicap?.hashCode() ?: 0
        val i7 = i4 * 31 + i6
        val holeScores2 = this.holeScores
        val c = (i7 * 31 + holeScores2.hashCode()) * 31
        val hashCode = this.playerDetails.hashCode()
        return c + hashCode
    }

    /**
     * The output is labelled "Scoring(" and omits playedHoles.
     */
    override fun toString(): String {
        return "Scoring(relativeScore=" + this.relativeScore + ", totalScore=" + this.totalScore + ", roundRating=" + this.roundRating + ", roundRatingStatus=" + this.roundRatingStatus + ", eventHandicap=" + this.eventHandicap + ", holeScores=" + this.holeScores + ", playerDetails=" + this.playerDetails + ")"
    }

    companion object {

        /**
         * Indexed by element number. Null slots are elements that the serializer handles with its
         * own fixed serializers, and slots 5 and 7 are both CommunityHoleScore list serializers.
         */
        @JvmField
        public val serializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            ApiRoundRatingStatus.serializer(),
            null,
            ArrayListSerializer(CommunityHoleScore.serializer()),
            null,
            ArrayListSerializer(CommunityHoleScore.serializer())
        )
    }
}
