package com.fenvilin.android.ui.sheets.event.report

import androidx.lifecycle.ViewModel
import events.EventsApi
import com.fenvilin.android.R
import app.events.registration.ReportEventRequest
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import d2.D_2
import app.helpers.AppHelpers
import app.network.ApiSuccess
import app.events.report.ReportEventBottomSheetState
import app.resources2.ResourceStringProvider
import screen.state.ContentScreenData
import screen.state.LoadingState
import textfield.OutlinedTextFieldState

class ReportEventBottomSheetViewModel(
    private val eventListingId: String,
    private val eventsApi: EventsApi,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    private val uiState = D_2<Any>(LoadingState.Loading)

    /**
     * Keeps reasons in selection order; a reason added twice is kept once.
     */
    private val selectedReasons = linkedSetOf<ReportEventRequest.Reason>()
    private var details = ""

    private var submitting = false

    private var bannerState: LocalNotificationBannerState? = null

    init {
        uiState.i(createState())
    }

    /**
     * Rebuilt from the current fields on every call; 37 characters of details show the counter
     * "37/200".
     */
    fun createState(): ContentScreenData<ReportEventBottomSheetState> {
        val context = contextWrapper.context
        return ContentScreenData(
            state = ReportEventBottomSheetState(
                selectedReasons = selectedReasons,
                detailsState = OutlinedTextFieldState(
                    value = details,
                    label = context.getString(R.string.optional),
                    bottomEndLabel = "${details.length}/200"
                ),
                canSubmit = selectedReasons.isNotEmpty(),
                submitting = submitting
            ),
            bannerState = bannerState
        )
    }

    suspend fun onSubmitClicked(): Boolean {
        // Publish the submitting flag before the request so the sheet reflects it while waiting.
        submitting = true
        uiState.j(createState())

        // Empty details are sent as null.
        val detailsText = details.ifEmpty { null }
        val response = eventsApi.reportEvent(
            eventListingId,
            ReportEventRequest(
                reasons = selectedReasons,
                details = detailsText
            )
        )
        submitting = false
        // On success the inputs are reset and true is returned without publishing a new state.
        if (response is ApiSuccess) {
            selectedReasons.clear()
            details = ""
            return true
        }
        // On failure the inputs are kept and the republished state carries an error banner.
        bannerState = AppHelpers.createBanner(
            contextWrapper.context.getString(R.string.an_error_occurred),
            LocalNotificationBannerState.Type.ERROR
        )
        uiState.j(createState())
        return false
    }
}
