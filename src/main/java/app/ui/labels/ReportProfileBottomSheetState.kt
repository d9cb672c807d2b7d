package app.ui.labels

import banner.LocalNotificationBannerState
import com.fenvilin.android.networking.api.feed.models.ReportProfileRequest.Reason
import textfield.OutlinedTextFieldState

/**
 * selectedReasons is a Set, so each reason appears at most once.
 */
data class ReportProfileBottomSheetState(
  val selectedReasons: Set<Reason>,
  val textFieldState: OutlinedTextFieldState,
  val showLoader: Boolean,
  val isSubmitEnabled: Boolean,
  val localNotificationBannerState: LocalNotificationBannerState?,
)
