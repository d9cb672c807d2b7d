/*
 * Holds the inputs of the sheet for reporting an event: the chosen reasons, the details text, a
 * submitting flag and an error banner. After each change it builds a new ContentState and
 * publishes it to uiState. onSubmitClicked sends the report through the events API. On success it
 * clears the inputs, and on failure it shows an error banner; its return value says which
 * happened.
 */
package com.fenvilin.android.ui.sheets.event.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.EventsApi
import com.fenvilin.android.R
import app.events.registration.ReportEventRequest
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import app.helpers.createBanner
import extensions.toggleElement
import app.network.ApiSuccess
import app.events.report.ReportEventBottomSheetState
import app.resources2.ResourceStringProvider
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.base.ScreenState.Loading
import ui.textfield.FenviLinOutlinedTextFieldState

class ReportEventBottomSheetViewModel(
    private val eventListingId: String,
    private val eventsApi: EventsApi,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {
    /** Builds the sheet's view model for the event listing it reports. */
    fun interface Factory {
        fun create(eventListingId: String): ReportEventBottomSheetViewModel
    }

    /**
     * Starts as Loading, but init replaces it at once with content; setValue there means the view
     * model must be built on the main thread.
     */
    val uiState = MutableLiveData<ScreenState>(Loading)

    /**
     * Linked set: keeps reasons in the order they were added and holds each reason at most once.
     */
    private val selectedReasons = linkedSetOf<ReportEventRequest.Reason>()
    private var details = ""

    private var submitting = false

    private var bannerState: LocalNotificationBannerState? = null

    init {
        uiState.setValue(createState())
    }

    /**
     * toSet copies the reasons, so later changes to the set don't alter a state already published.
     * Submit is enabled only when at least one reason is chosen, and 12 characters of details show
     * as "12/200".
     */
    fun createState(): ContentState<ReportEventBottomSheetState> {
        val context = contextWrapper.context
        return ContentState(
            content = ReportEventBottomSheetState(
                selectedReasons = selectedReasons.toSet(),
                textFieldState = FenviLinOutlinedTextFieldState(
                    value = details,
                    label = context.getString(R.string.optional),
                    bottomEndLabel = "${details.length}/200"
                ),
                isSubmitEnabled = selectedReasons.isNotEmpty(),
                showFullScreenLoader = submitting
            ),
            localNotificationBanner = bannerState
        )
    }

    fun onReasonClicked(reason: ReportEventRequest.Reason) {
        selectedReasons.toggleElement(reason)
        uiState.value = createState()
    }

    fun onDetailsChanged(details: String) {
        this.details = details
        uiState.value = createState()
    }

    fun onLocalNotificationBannerCloseClicked() {
        bannerState = null
        uiState.value = createState()
    }

    /**
     * Uses postValue instead of setValue, so it may be called from any thread.
     */
    suspend fun onSubmitClicked(): Boolean {
        submitting = true
        uiState.postValue(createState())

        // Empty details are sent as null, not as an empty string.
        val detailsText = details.ifEmpty { null }
        val response = eventsApi.reportEvent(
            eventListingId,
            ReportEventRequest(
                reasons = selectedReasons,
                details = detailsText
            )
        )
        // On success the inputs are reset and true is returned, but no new state is posted here.
        submitting = false
        if (response is ApiSuccess) {
            selectedReasons.clear()
            details = ""
            return true
        }
        // Any response that isn't ApiSuccess gets an error banner. submitting is already false, so
        // the posted state also hides the loader.
        bannerState = createBanner(
            contextWrapper.context.getString(R.string.an_error_occurred),
            LocalNotificationBannerState.Type.ERROR
        )
        uiState.postValue(createState())
        return false
    }
}
