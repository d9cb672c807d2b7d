/*
 * Keeps the report sheet's editable values in plain fields and republishes an immutable snapshot
 * to LiveData after each change, so each handler mutates a field and then calls updateUiState on
 * the main thread. Submitting checks the details, records analytics, shows the loader, sends the
 * report, and then either clears the form or raises a retry banner.
 */
package com.fenvilin.android.ui.sheets.community.report_post

import app.analytics.AnalyticsTracker
import app.analytics.ReportCommunityPost
import app.analytics.ScoringField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import feed.ReportPostRequest.Reason
import com.fenvilin.android.ui.banners.LocalNotificationBannerState.Type
import app.feed.factory.CommunityApi
import extensions.toggleElement
import feed.ReportPostRequest
import app.helpers.createBanner
import app.network.ApiSuccess
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import reportpost.ReportPostBottomSheetState
import ui.textfield.FenviLinOutlinedTextFieldState
import app.resources2.ResourceStringProvider

class ReportPostBottomSheetViewModel(
    private val postId: String,
    private val communityApi: CommunityApi,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {
    /** Builds the sheet's view model for the post it reports. */
    fun interface Factory {
        fun create(postId: String): ReportPostBottomSheetViewModel
    }

    internal val uiState = MutableLiveData<ReportPostBottomSheetState>()

    /**
     * LinkedHashSet keeps reasons in the order they were picked, and that order carries into the
     * analytics list and the request.
     */
    val selectedReasons = LinkedHashSet<Reason>()
    var details = ""
    var isSubmitting = false
    var showDetailsError = false
    var localNotificationBanner: LocalNotificationBannerState? = null

    init {
        // postValue sets the value later on the main thread, so observers see no value until then.
        uiState.postValue(buildUiState())
    }

    /**
     * toSet copies the reasons so later toggles don't alter an already published state; the
     * counter follows the details, e.g. 15 characters gives 15/200, and submit is enabled once any
     * reason is selected.
     */
    private fun buildUiState(): ReportPostBottomSheetState {
        return ReportPostBottomSheetState(
            selectedReasons = selectedReasons.toSet(),
            textFieldState = FenviLinOutlinedTextFieldState(
                value = details,
                label = contextWrapper.context.getString(R.string.report_post_bottom_sheet_details_hint),
                bottomEndLabel = "${details.length}/200",
                error = if (showDetailsError) contextWrapper.context.getString(R.string.add_detail_error) else null,
                showClearButton = false,
            ),
            showLoader = isSubmitting,
            isSubmitEnabled = selectedReasons.isNotEmpty(),
            localNotificationBannerState = localNotificationBanner
        )
    }

    fun updateUiState() {
        uiState.value = buildUiState()
    }

    fun onReasonClicked(reason: Reason) {
        selectedReasons.toggleElement(reason)
        updateUiState()
    }

    fun onDetailsChanged(details: String) {
        this.details = details
        // Any edit clears the empty-details error set by onSubmitClicked.
        showDetailsError = false
        updateUiState()
    }

    fun onLocalNotificationBannerCloseClicked() {
        localNotificationBanner = null
        updateUiState()
        updateUiState()
    }

    suspend fun onSubmitClicked(): Boolean {
        // Empty details block submission even with reasons picked: the error is shown, no request
        // is sent, and false keeps the sheet open.
        if (details.isEmpty()) {
            showDetailsError = true
            updateUiState()
            return false
        }

        val reasons = selectedReasons
        (mixpanelAnalytics as MixpanelAnalytics).track(
            ReportCommunityPost.INSTANCE,
            ScoringField(ArrayList(reasons.map { it.name }))
        )

        isSubmitting = true
        updateUiState()
        // The request gets its own copy of the reasons, so clearing selectedReasons after success
        // leaves it untouched.
        val request = ReportPostRequest(
            reasons = LinkedHashSet(selectedReasons),
            details = details
        )
        // On success the form is cleared and true tells the sheet to hide; any other result shows
        // the retry banner and returns false.
        communityApi.reportPost(postId, request).also {
            isSubmitting = false
            return when (it) {
                is ApiSuccess -> {
                    selectedReasons.clear()
                    details = ""
                    true
                }
                else -> {
                    localNotificationBanner = createBanner(
                        text = contextWrapper.context.getString(R.string.generic_retry_error),
                        type = Type.ERROR
                    )
                    updateUiState()
                    false
                }
            }
        }
    }
}
