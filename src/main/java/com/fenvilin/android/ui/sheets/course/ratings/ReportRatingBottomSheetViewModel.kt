package com.fenvilin.android.ui.sheets.course.ratings

import app.analytics.AnalyticsTracker
import analytics.CourseNameProperty
import analytics.FlagProperty
import analytics.ReasonProperty
import app.analytics.ReportCourseReview
import analytics.ValueProperty
import uistate.ReportRatingSheetUiState
import app.helpers.AppHelpers
import app.network.ApiSuccess
import requests.ReportRatingBody
import app.resources2.ResourceStringProvider
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.AccountSyncHandler
import com.fenvilin.android.networking.api.course.requests.ReportRatingRequest
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import course.event.CourseApi
import d2.D_2
import d2.U
import banners.NotificationBannerState
import androidx.compose.runtime.snapshots.d_2
import ui.textfield.FenviLinOutlinedTextFieldState
import widgets.FullScreenLoaderState

/**
 * Drives the sheet for reporting one course rating; every change rebuilds a fresh
 * ReportRatingSheetUiState through updateSheet.
 */
class ReportRatingBottomSheetViewModel(
    private val accountHandler: AccountHandler,
    private val accountSyncHandler: AccountSyncHandler,
    private val courseApi: CourseApi,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val contextWrapper: ResourceStringProvider,
    private val courseId: String,
    private val courseName: String,
    private val courseRatingId: String,
    private val helpfulCount: Int
): U() {

    /**
     * Shown with a counter over a fixed 200, e.g. 37 characters gives "37/200".
     */
    var details: String = ""
    private var isSubmitting: Boolean = false
    private var sheetState: NotificationBannerState? = null

    /**
     * Kept after a failed submit so the user can retry; cleared only after ApiSuccess.
     */
    val selectedReasons: MutableSet<ReportRatingRequest.Reason> = mutableSetOf()
    val sheetStateHolder: D_2<ReportRatingSheetUiState> = D_2()

    /**
     * error() throws IllegalStateException, so construction fails unless hasActiveSubscription()
     * is true; callers must check first.
     */
    init {
        if (!accountHandler.hasActiveSubscription()) {
            error("User is not logged in, should be checked before showing this sheet")
        }
        updateSheet()
    }

    /**
     * Returns true only when reportReview yields ApiSuccess; any other result sets an error banner
     * and keeps the form.
     */
    suspend fun onSubmitClicked(): Boolean {
        // Published before the suspending call so the full-screen loader is up while the request
        // runs.
        isSubmitting = true
        updateSheet()

        // Mixpanel event: course name, one flag per report reason and the rating's helpful count
        val properties = arrayListOf(
            CourseNameProperty(courseName),
            ValueProperty(selectedReasons.contains(ReportRatingRequest.Reason.HARASSMENT), "Harassment/Abusive Speech"),
            FlagProperty(selectedReasons.contains(ReportRatingRequest.Reason.PROFANITY), "Profanity"),
            ReasonProperty(selectedReasons.contains(ReportRatingRequest.Reason.PERSONAL_INFORMATION), "Personal Information Included"),
            ReasonProperty(selectedReasons.contains(ReportRatingRequest.Reason.NOT_A_REVIEW), "Not a Course Review"),
            ReasonProperty(selectedReasons.contains(ReportRatingRequest.Reason.OTHER), "Other"),
            ValueProperty(helpfulCount, "Helpful Count")
        )
        (mixpanelAnalytics as MixpanelAnalytics).track(ReportCourseReview, properties)

        val request = ReportRatingBody(
            ratingId = courseRatingId,
            reasons = selectedReasons,
            details = details
        )

        return (courseApi.reportReview(
            courseId = courseId,
            body = request
        ) is ApiSuccess).also {
            // Reset on both outcomes before the state is rebuilt.
            isSubmitting = false
            if (it) {
                // Success empties the form for the next report.
                selectedReasons.clear()
                details = ""
                updateSheet()
            } else {
                // Reasons and details are left intact so the same report can be resubmitted.
                sheetState = AppHelpers.createBanner(
                    message = contextWrapper.context.getString(R.string.common_error_message),
                    type = LocalNotificationBannerState.Type.ERROR
                )
                updateSheet()
            }
        }
    }

    private fun updateSheet() {
        // selectedReasons is copied into a new d_2 on each call, so the emitted state does not
        // share the mutable set.
        sheetStateHolder.j(
            ReportRatingSheetUiState(
                selectedReasons = d_2<ReportRatingRequest.Reason>().apply { addAll(selectedReasons) },
                comments = FenviLinOutlinedTextFieldState(
                    text = details,
                    hint = contextWrapper.context.getString(R.string.cs_rr_details_hint),
                    counter = "${details.length}/200",
                ),
                fullScreenLoaderState = FullScreenLoaderState(isSubmitting),
                notificationState = sheetState
            )
        )
    }
}
