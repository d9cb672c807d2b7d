/*
 * Every call suspends and returns an ApiResult; only getIntercomData carries a payload, wrapped in
 * GenericResponse.
 */
package api

import app.network.ApiError
import app.network.ApiResult
import app.settings.IntercomDataResponse
import com.fenvilin.android.networking.api.GenericResponse
import oc.SetDemographicDataRequest
import oc.SetMobileSettingsRequest

/** The signed-in user's endpoints: mobile settings, notification choices, demographics, Intercom identity. */
interface UserApi {
    suspend fun setMobileSettings(request: SetMobileSettingsRequest): ApiResult<Unit, ApiError>

    /**
     * Takes the notifications to enable and those to disable as two string lists in one call.
     */
    suspend fun setNotifications(enables: List<String>, disables: List<String>): ApiResult<Unit, ApiError>

    suspend fun setDemographicData(request: SetDemographicDataRequest): ApiResult<Unit, ApiError>

    suspend fun getIntercomData(): ApiResult<GenericResponse<IntercomDataResponse>, ApiError>
}
