/*
 * Report sheet state: the chosen Reasons, text field state, an optional banner state, and the
 * loader and submit flags that ReportProfileActionItem's submit button reads.
 */
package app.ui.labels

import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import feed.ReportProfileRequest.Reason
import ui.textfield.FenviLinOutlinedTextFieldState

data class ReportProfileBottomSheetState(
  val selectedReasons: Set<Reason>,
  val textFieldState: FenviLinOutlinedTextFieldState,
  val showLoader: Boolean,
  val isSubmitEnabled: Boolean,
  val localNotificationBannerState: LocalNotificationBannerState?,
)
