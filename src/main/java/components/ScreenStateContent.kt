/*
 * Shows a screen through BaseScreen and, when the state is a ContentState carrying an
 * account-required state, the account-required sheet on top of it. Only the sheet uses the three
 * callbacks.
 */
package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.records.ui.RecordsLeaderboardScreenState
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheet

/** The records board's screen state through BaseScreen, and the account-required sheet while the state holds one. */
@Composable
fun ScreenStateContent(
    modifier: Modifier = Modifier,
    playersUiState: ScreenState,
    onLogInClicked: (MixpanelEventSource) -> Unit,
    onCreateAccountClicked: (MixpanelEventSource) -> Unit,
    onAccountRequiredBottomSheetDismissed: () -> Unit,
    content: @Composable (RecordsLeaderboardScreenState) -> Unit,
) {
    // BaseScreen gets the whole state and the content lambda, and it is drawn before the sheet.
    BaseScreen(playersUiState, modifier, content = content)
    (playersUiState as? ContentState<*>)?.accountRequiredState?.let {
        // Reached only when the state is a ContentState with a non-null accountRequiredState. The
        // create-account and log-in callbacks receive a MixpanelEventSource.
        AccountRequiredBottomSheet(it, onAccountRequiredBottomSheetDismissed, onCreateAccountClicked, onLogInClicked)
    }
}
