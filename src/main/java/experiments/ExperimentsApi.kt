package experiments

import app.network.ApiError
import app.network.ApiResult
import app.serialization.GetAllTreamentGroupsResponse
import com.fenvilin.android.networking.api.GenericResponse

/** The experiments endpoints: the user's treatment groups, and reports of an experiment seen. */
interface ExperimentsApi {
    suspend fun getAllTreatmentGroups(request: GetAllTreatmentGroupsRequest): ApiResult<GenericResponse<GetAllTreamentGroupsResponse>, ApiError>

    suspend fun trackExperimentInteraction(request: TrackExperimentRequest?): ApiResult<Unit, ApiError>
}
