/*
 * Each suspending call reports its outcome as an ApiResult that carries Unit on success or an
 * ApiError.
 */
package api

import app.network.ApiError
import app.network.ApiResult
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.hole.ScorecardHole
import com.fenvilin.android.data.scorecard.personalization.FunFactor
import java.io.File

/** The scorecard endpoints: finishing, hole scores, hiding, personalization, photos, activity files, position changes. */
interface ScorecardsApi {
    suspend fun finishScorecard(scorecard: Scorecard): ApiResult<Unit, ApiError>

    /**
     * Keyed by the scorecard entry id rather than the scorecard id the other calls take.
     */
    suspend fun updateHoleScore(scorecardEntryId: String, hole: ScorecardHole): ApiResult<Unit, ApiError>

    suspend fun hideScorecard(scorecardId: String): ApiResult<Unit, ApiError>

    /**
     * Sends all personalization fields together; only the fun factor may be null.
     */
    suspend fun savePersonalization(
        scorecardId: String,
        scorecardName: String,
        description: String,
        notes: String,
        selectedFunFactor: FunFactor?,
        selectedConditions: List<String>,
        selectedTags: ArrayList<String>,
        shareWithCommunity: Boolean,
        showScorecardOnPost: Boolean
    ): ApiResult<Unit, ApiError>

    suspend fun uploadPhoto(scorecardId: String, file: File): ApiResult<Unit, ApiError>

    suspend fun deletePhoto(scorecardId: String, photoId: String): ApiResult<Unit, ApiError>

    suspend fun uploadFitFile(scorecardId: String, file: File): ApiResult<Unit, ApiError>

    /**
     * Sends both the chosen and the previous tee position ids for the hole.
     */
    suspend fun submitTeePositionChangeRequest(
        scorecardId: String,
        holeId: String,
        selectedTeePositionId: String,
        previousTeePositionId: String
    ): ApiResult<Unit, ApiError>

    /**
     * Like the tee request, but for the target position, with an optional target type id.
     */
    suspend fun submitTargetPositionChangeRequest(
        scorecardId: String,
        holeId: String,
        selectedTargetPositionId: String,
        previousTargetPositionId: String,
        targetTypeId: String?
    ): ApiResult<Unit, ApiError>
}
