/*
 * Snapshot of the report sheet's UI state, read by the reason rows to mark selections and to feed
 * the free-text field.
 */
package reportpost

import ui.textfield.FenviLinOutlinedTextFieldState
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import feed.ReportPostRequest.Reason

internal data class ReportPostBottomSheetState(
    val selectedReasons: Set<Reason>,
    val textFieldState: FenviLinOutlinedTextFieldState,
    val showLoader: Boolean,
    val isSubmitEnabled: Boolean,
    val localNotificationBannerState: LocalNotificationBannerState?,
)
