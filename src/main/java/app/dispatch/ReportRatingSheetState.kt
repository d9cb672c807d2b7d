package app.dispatch

import app.rating.model.ReportRatingRequest
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import ui.textfield.FenviLinOutlinedTextFieldState
import widgets.FullScreenLoaderState

/** What the sheet reporting a course review shows. */
sealed class ReportRatingSheetState {

    /**
     * The report form: the course's name for the title, the ticked reasons, the details field,
     * the loader while the report is sent and the error banner of a failed send.
     */
    data class ReportLocationIssueBottomSheetState(
        val courseName: String,
        val selectedReasons: Set<ReportRatingRequest.Reason>,
        val comments: FenviLinOutlinedTextFieldState,
        val hostState: FullScreenLoaderState,
        val notificationState: LocalNotificationBannerState?,
    ) : ReportRatingSheetState()
}
