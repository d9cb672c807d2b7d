/*
 * Draws the recap screen body from a WeltaZoScreenState and picks, on each call, either the event
 * leaderboard web page or the scrollable scorecard list. The object holds the state, one callback
 * per tap target and a NavigationState. The list branch passes all of them unchanged to
 * scorecardListContent, while the leaderboard branch uses only state.eventLeaderboardWebView.
 */
package scorecard.recap

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import modifiers.webViewContainer

/**
 * Since invoke is an operator, a Composable caller runs an instance like a function, for example
 * weltaZoLambda(false) for the list.
 */
class WeltaZoLambda(
    val state: WeltaZoScreenState,
    val onDismiss: ActionCallback,
    val onEditScorecard: ActionCallback,
    val onEditLayout: ActionCallback,
    val onShareScorecard: ActionCallback,
    val onOpenLeaderboard: ValueCallback,
    val onCourseTap: ValueCallback,
    val onPlayerTap: ValueCallback,
    val onScoreTap: ValueCallback,
    val onPhotoTap: ValueCallback,
    val onNotesTap: ActionCallback,
    val onWeatherTap: TwoArgAction,
    val onActivityTap: ValueCallback,
    val onMenuTap: ValueCallback,
    val onRoundDetailsTap: ActionCallback,
    val onNiceTap: ActionCallback,
    val onCommunityPostTap: ActionCallback,
    val onDialogEvent: ActionCallback,
    val eventHandler: NavigationState,
) {
    /**
     * The argument picks the branch on every recomposition, and state.showEventLeaderboard is
     * never read here, so callers must pass the flag themselves.
     */
    @Composable
    operator fun invoke(showEventLeaderboard: Boolean) {
        if (showEventLeaderboard) {
            // When no WebView is stored, the let block is skipped and the leaderboard branch emits
            // nothing, not even the loading indicator.
            state.eventLeaderboardWebView?.let { leaderboardWebView ->
                val lbWebViewState = rememberWebViewState(leaderboardWebView.url ?: "")
                if (lbWebViewState.loadingState is com.google.accompanist.web.LoadingState.Loading) {
                    // While the page is loading, a centred progress indicator is shown above
                    // the WebView.
                    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(Modifier.padding(40.dp))
                    }
                }
                // The WebView is composed whether or not the page is loading, so the indicator
                // only overlays it. Setting captureBackPresses to false leaves back presses to the
                // screen rather than to the page history.
                WebView(
                    lbWebViewState,
                    modifier = Modifier.fillMaxWidth().webViewContainer().padding(2.dp),
                    captureBackPresses = false,
                    // reuse the already created leaderboard web view
                    factory = remember(leaderboardWebView) {
                        { _: Context -> leaderboardWebView }
                    }
                )
            }
        } else {
            // The remember keys list every constructor value, so the list content lambda is
            // rebuilt only when one of them changes. Any value added to the scorecardListContent
            // call must also be added here, or the list keeps a stale one.
            LazyColumn(
                Modifier.fillMaxWidth(),
                content = remember(
                    state, onDismiss, onEditScorecard, onEditLayout, onShareScorecard,
                    onOpenLeaderboard, onCourseTap, onPlayerTap, onScoreTap, onPhotoTap,
                    onNotesTap, onWeatherTap, onActivityTap, onMenuTap, onRoundDetailsTap,
                    onNiceTap, onCommunityPostTap, onDialogEvent, eventHandler
                ) {
                    // These are the same nineteen values, in key order, passed positionally, so
                    // the order must match scorecardListContent's parameters.
                    scorecardListContent(
                        state, onDismiss, onEditScorecard, onEditLayout, onShareScorecard,
                        onOpenLeaderboard, onCourseTap, onPlayerTap, onScoreTap, onPhotoTap,
                        onNotesTap, onWeatherTap, onActivityTap, onMenuTap, onRoundDetailsTap,
                        onNiceTap, onCommunityPostTap, onDialogEvent, eventHandler
                    )
                }
            )
        }
    }
}
