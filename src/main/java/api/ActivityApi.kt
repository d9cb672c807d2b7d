package api

import app.network.ApiError
import app.network.ApiResult
import com.fenvilin.android.networking.api.GenericResponse
import models.LabelResponse

/** The activity endpoints: the personalization labels a round can carry. */
interface ActivityApi {
    suspend fun syncRoundLabels(): ApiResult<GenericResponse<List<LabelResponse>>, ApiError>
}
