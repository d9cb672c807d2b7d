/*
 * Keeps the report form's state in private mutable fields and publishes an immutable snapshot
 * through uiState. Each handler changes those fields and then calls refreshUiState, which rebuilds
 * the complete state with buildUiState and posts it. onSubmitClicked requires details, logs the
 * selected reasons, shows the loader and sends the report through communityApi. On success it
 * clears the form and returns true so the view closes the sheet. On failure it sets an error
 * banner that stays until onLocalNotificationBannerCloseClicked removes it.
 */
package com.fenvilin.android.ui.sheets.community.report_profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import feed.ReportProfileRequest.Reason
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import app.feed.factory.CommunityApi
import extensions.toggleElement
import app.helpers.createBanner
import app.ui.labels.ReportProfileBottomSheetState
import feed.ReportProfileRequest
import app.resources2.ResourceStringProvider
import app.network.ApiSuccess
import ui.textfield.FenviLinOutlinedTextFieldState
import app.analytics.AnalyticsTracker
import app.analytics.ReportCommunityProfile
import app.analytics.ScoringField

class ReportProfileBottomSheetViewModel(
    private val postId: String,
    private val communityApi: CommunityApi,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val contextWrapper: ResourceStringProvider
) : ViewModel() {
    /** Builds the sheet's view model for the profile it reports. */
    fun interface Factory {
        fun create(profileId: String): ReportProfileBottomSheetViewModel
    }

    val uiState = MutableLiveData<ReportProfileBottomSheetState>()
    private val selectedReasons = mutableSetOf<Reason>()
    private var details = ""
    private var showDetailsError = false
    private var isSubmitting = false

    private var localNotificationBanner: LocalNotificationBannerState? = null

    init {
        // setValue stores the first state synchronously, so it is already present when the
        // composable starts observing.
        uiState.setValue(buildUiState())
    }

    /**
     * selectedReasons is copied with toSet, so later toggles never change a snapshot that has
     * already been published.
     */
    fun buildUiState(): ReportProfileBottomSheetState {
        val context = contextWrapper.context
        return ReportProfileBottomSheetState(
            selectedReasons = selectedReasons.toSet(),
            showLoader = isSubmitting,
            textFieldState = FenviLinOutlinedTextFieldState(
                value = details,
                label = context.getString(R.string.INPUT_ADDITIONAL_DETAILS_TITLE),
                error = if (showDetailsError) {
                    context.getString(R.string.common_inputField_error_required)
                } else {
                    null
                },
                bottomEndLabel = "${details.length}/200",
                enabled = false
            ),
            isSubmitEnabled = selectedReasons.isNotEmpty(),
            localNotificationBannerState = localNotificationBanner,
        )
    }

    fun onReasonClicked(reason: Reason) {
        selectedReasons.toggleElement(reason)
        refreshUiState()
    }

    fun onDetailsChanged(newValue: String) {
        // Any edit clears the required-field error until the next empty submit.
        showDetailsError = false
        details = newValue
        refreshUiState()
    }

    fun onLocalNotificationBannerCloseClicked() {
        localNotificationBanner = null
        refreshUiState()
        refreshUiState()
    }

    suspend fun onSubmitClicked(): Boolean {
        // Only a zero-length string fails here, so details made only of spaces pass.
        if (details.isEmpty()) {
            showDetailsError = true
            refreshUiState()
            return false
        }
        val mixpanelAnalytics = mixpanelAnalytics as MixpanelAnalytics
        mixpanelAnalytics.track(
            ReportCommunityProfile.INSTANCE,
            ScoringField(ArrayList(selectedReasons.map { it.name }))
        )
        // The loader state is posted before the network call suspends.
        isSubmitting = true
        refreshUiState()

        val request = ReportProfileRequest(
            reasons = selectedReasons.toSet(),
            details = details
        )
        val result = communityApi.reportProfile(postId, request)
        isSubmitting = false

        return if (result is ApiSuccess) {
            selectedReasons.clear()
            details = ""
            true
        } else {
            // The failure banner is posted together with isSubmitting reset to false, which hides
            // the loader.
            localNotificationBanner = createBanner(
                contextWrapper.context.getString(R.string.common_networkingErrorTryAgain),
                LocalNotificationBannerState.Type.ERROR
            )
            refreshUiState()
            false
        }
    }

    fun refreshUiState() {
        // postValue delivers on the main thread, and if several posts arrive before it runs,
        // observers see only the last one.
        uiState.postValue(buildUiState())
    }
}
