/*
 * Keeps the form for reporting one course rating (ticked reasons, details text, a submitting flag
 * and an optional error banner) and republishes it after every change. Input handlers change these
 * fields and then call updateSheet. onSubmitClicked shows the loader, logs an analytics event and
 * sends the report, then either resets the form or raises an error banner. Construction fails
 * unless the account has an active subscription.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.CourseEventField
import app.analytics.ReportCourseReview
import app.dispatch.ReportRatingSheetState
import app.helpers.createBanner
import app.network.ApiSuccess
import app.rating.model.ReportRatingRequest
import app.resources2.ResourceStringProvider
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.AccountSyncHandler
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import course.event.CourseApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.textfield.FenviLinOutlinedTextFieldState
import widgets.FullScreenLoaderState

/**
 * Drives the sheet for reporting one course rating; every change rebuilds a fresh
 * ReportLocationIssueBottomSheetState through updateSheet.
 */
class ReportRatingBottomSheetViewModel(
    internal val accountHandler: AccountHandler,
    internal val accountSyncHandler: AccountSyncHandler,
    private val courseApi: CourseApi,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val contextWrapper: ResourceStringProvider,
    private val courseId: String,
    private val courseName: String,
    private val courseRatingId: String,
    private val helpfulCount: Int
): ViewModel() {

    /**
     * Sent as the report's details; updateSheet shows its length against 200, so 37 characters
     * read "37/200".
     */
    var details: String = ""
    /**
     * Feeds FullScreenLoaderState; true only while onSubmitClicked waits for the API.
     */
    private var isSubmitting: Boolean = false
    /**
     * Null means no banner; set when a submit fails and cleared by
     * onLocalNotificationBannerDismissed.
     */
    private var notificationState: LocalNotificationBannerState? = null

    /**
     * Toggled by onReasonClicked and emptied after a successful submit.
     */
    val selectedReasons: MutableSet<ReportRatingRequest.Reason> = mutableSetOf()
    /**
     * Updates use postValue, so they may come from any thread, but several posts before the main
     * thread runs deliver only the last one.
     */
    val sheetStateHolder: MutableLiveData<ReportRatingSheetState> = MutableLiveData()
    val sheetState: LiveData<ReportRatingSheetState> get() = sheetStateHolder

    /**
     * error() throws IllegalStateException without an active subscription; otherwise the first
     * state has no reasons, empty details and no banner.
     */
    init {
        if (!accountHandler.hasActiveSubscription()) {
            error("User is not logged in, should be checked before showing this sheet")
        }
        updateSheet()
    }

    /**
     * Returns true only when reportReview answers with ApiSuccess; any other result counts as
     * failure.
     */
    suspend fun onSubmitClicked(): Boolean {
        isSubmitting = true
        updateSheet()

        // Mixpanel event: course name, one flag per report reason and the rating's helpful count
        val properties = arrayListOf(
            CourseEventField(courseName),
            CourseEventField(selectedReasons.contains(ReportRatingRequest.Reason.HARASSMENT), "Harassment/Abusive Speech"),
            CourseEventField(selectedReasons.contains(ReportRatingRequest.Reason.PROFANITY), "Profanity"),
            CourseEventField(selectedReasons.contains(ReportRatingRequest.Reason.PERSONAL_INFORMATION), "Personal Information Included"),
            CourseEventField(selectedReasons.contains(ReportRatingRequest.Reason.NOT_A_REVIEW), "Not a Course Review"),
            CourseEventField(selectedReasons.contains(ReportRatingRequest.Reason.OTHER), "Other"),
            CourseEventField(helpfulCount, "Helpful Count")
        )
        (mixpanelAnalytics as MixpanelAnalytics).track(ReportCourseReview.INSTANCE, properties)

        val request = ReportRatingRequest(
            courseRatingId = courseRatingId,
            reason = selectedReasons.toSet(),
            details = details
        )

        return (courseApi.reportReview(
            courseId = courseId,
            data = request
        ) is ApiSuccess).also {
            // Cleared before either branch posts, so the loader hides on success and failure
            // alike.
            isSubmitting = false
            if (it) {
                selectedReasons.clear()
                details = ""
                updateSheet()
            } else {
                // On failure the reasons and details stay as entered for a retry, and a banner
                // with the common error text is shown.
                notificationState = createBanner(
                    text = contextWrapper.context.getString(R.string.common_error_message),
                    type = LocalNotificationBannerState.Type.ERROR
                )
                updateSheet()
            }
        }
    }

    /** Syncs the account and shows the form again each time the sheet appears. */
    fun screenAppeared() {
        // Runs on Dispatchers.IO inside viewModelScope, so the work is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) { onResumeLoad(this@ReportRatingBottomSheetViewModel) }
    }

    /** Ticks or unticks a reason. */
    fun onReasonClicked(reason: ReportRatingRequest.Reason) {
        // remove returns false when the reason was absent, so one tap adds it and the next tap
        // removes it.
        if (!selectedReasons.remove(reason)) selectedReasons.add(reason)
        updateSheet()
    }

    fun onDetailsChanged(details: String) {
        this.details = details
        updateSheet()
    }

    fun onLocalNotificationBannerDismissed() {
        notificationState = null
        updateSheet()
    }

    /**
     * Reads every field at call time, so callers change state first and call this after; details
     * "hello" yields the counter "5/200".
     */
    internal fun updateSheet() {
        // selectedReasons is copied into a new set on each call, so the emitted state does not
        // share the mutable set.
        sheetStateHolder.postValue(
            ReportRatingSheetState.ReportLocationIssueBottomSheetState(
                courseName = courseName,
                selectedReasons = selectedReasons.toSet(),
                comments = FenviLinOutlinedTextFieldState(
                    value = details,
                    label = contextWrapper.context.getString(R.string.cs_rr_details_hint),
                    bottomEndLabel = "${details.length}/200",
                ),
                hostState = FullScreenLoaderState(isSubmitting),
                notificationState = notificationState
            )
        )
    }

    /** Creates the sheet's view model for one rating of a course. */
    fun interface Factory {
        /**
         * Takes only the per-rating values, so an implementation must supply the account, API,
         * analytics and string dependencies itself.
         */
        fun create(courseId: String, courseName: String, courseRatingId: String, helpfulCount: Int): ReportRatingBottomSheetViewModel
    }
}
