/*
 * Renders a leaderboard ScreenState through BaseScreen, which uses headerContent to draw the
 * loaded content. The account-required sheet is laid over it while the state carries one.
 */
package playersscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.leaderboard2.LayoutLeaderboardScreenState
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheet

/** The leaderboard's screen state: the header drawn from its content, and the account-required sheet while the state holds one. */
@Composable
fun PlayersScreenContent(
    uiState: ScreenState,
    modifier: Modifier = Modifier,
    headerContent: @Composable (LayoutLeaderboardScreenState) -> Unit,
    onCreateAccountClicked: (MixpanelEventSource) -> Unit,
    onLogInClicked: (MixpanelEventSource) -> Unit,
    dismissBottomSheet: () -> Unit,
) {
    BaseScreen(uiState, modifier, content = headerContent)
    (uiState as? ContentState<*>)?.accountRequiredState?.let {
        // Emitted after BaseScreen so it draws on top. A state that is not a ContentState, or has
        // no accountRequiredState, shows no sheet.
        AccountRequiredBottomSheet(it, dismissBottomSheet, onCreateAccountClicked, onLogInClicked)
    }
}
