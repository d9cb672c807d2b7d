package reportpost

import ui.textfield.FormTextFieldState
import ui.banner.LocalNotificationBannerState
import com.fenvilin.android.networking.api.feed.models.ReportPostRequest.Reason

/**
 * Each reason row checks membership in selectedReasons, and a Set holds each reason only once.
 */
internal data class ReportPostBottomSheetState(
    val selectedReasons: Set<Reason>,
    val textFieldState: FormTextFieldState,
    val showLoader: Boolean,
    val isSubmitEnabled: Boolean,
    val localNotificationBannerState: LocalNotificationBannerState?,
)
