/*
 * Shows either an embedded web page or the scoring and summary content for a scorecard. When
 * showWebView is true, it wraps the WebView instance held in state in an Accompanist WebView and
 * shows a progress spinner above it while a page loads; if state holds no web view in that case,
 * nothing is drawn. When showWebView is false, it animates between modes with AnimatedContent
 * keyed on state.mode. It hands the whole state and every callback to ScoringAnimatedContent
 * unchanged.
 */
package app.scoring2

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.SummaryConfig
import app.ui.webViewFrame
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView as AccompanistWebView
import com.google.accompanist.web.rememberWebViewState

/**
 * The callback parameters match ScoringAnimatedContent one for one, including the two-argument
 * onAddPlayer, whose Boolean is filled in there. None of them is used on the web view path, which
 * reads only state.webView.
 */
@Composable
private fun ScoringPanel(
    showWebView: Boolean,
    state: ScoringUiState,
    onHoleTap: () -> Unit,
    onScoreChange: () -> Unit,
    onNextHole: () -> Unit,
    onPreviousHole: () -> Unit,
    onFinish: () -> Unit,
    onUndo: () -> Unit,
    onPlayerSelect: (Int) -> Unit,
    onShowSummary: () -> Unit,
    onPlayerNameChange: (String) -> Unit,
    onToggleMode: () -> Unit,
    onStrokeChange: (Int, Int?) -> Unit,
    onCommentChange: (String) -> Unit,
    onEditScore: (ScoringPlayerListItem) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
    onHoleNavigate: () -> Unit,
    onScrollTo: () -> Unit,
    onRefresh: () -> Unit,
    onReset: () -> Unit,
    onPlayerAction: (PlayerActionListItem) -> Unit,
    onSave: () -> Unit,
    onShare: () -> Unit,
    onMenuItem: (ConfirmMenuOption) -> Unit,
    onBack: (Int, Int) -> Unit,
    onLayoutChange: (Int, Int) -> Unit,
    onDismissDialog: (Int, Int) -> Unit,
    onConfirm: (DialogType, Int) -> Unit,
    onCancel: (DialogType, Int) -> Unit,
    onAddPlayer: (Int, Boolean) -> Unit,
    onRemovePlayer: () -> Unit,
    onSwipe: (Direction) -> Unit,
    onLongPress: () -> Unit,
    theme: () -> Unit,
    summaryConfig: SummaryConfig,
    onCopyScores: () -> Unit,
    onOpenSettings: () -> Unit,
    onCloseSettings: (Int) -> Unit,
    onDismissSettings: (Int) -> Unit,
) {
    // showWebView takes precedence over state.mode, so while it is true neither the scoring view
    // nor the summary is composed and no mode transition runs.
    if (showWebView) {
        // Because of factory = { wv }, Accompanist reuses this existing view instead of building a
        // new one. The state's starting URL is whatever the view already reports, or an empty
        // string when it reports none. With captureBackPresses = false, back presses are not used
        // to step back through the page history.
        state.webView?.let { wv ->
            val webViewState = rememberWebViewState(
                url = wv.url ?: ""
            )

            // Only LoadingState.Loading counts as loading.
            val isLoading = webViewState.loadingState is LoadingState.Loading

            // If the page is loading, show a loading indicator
            if (isLoading) {
                // While loading, the spinner is shown above the WebView, which stays in the
                // layout so that the load it started goes on.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The 40dp padding on every side keeps the spinner clear of the edges of the
                    // full-width column that centers it.
                    CircularProgressIndicator(
                        modifier = Modifier.padding(40.dp)
                    )
                }
            }
            // Show the existing WebView
            AccompanistWebView(
                state = webViewState,
                modifier = Modifier
                    .fillMaxSize()
                    .webViewFrame()
                    .padding(2.dp),
                captureBackPresses = false,
                factory = { wv },
            )
        }
    } else {
        // AnimatedContent calls this lambda for each mode it is showing, so during a transition
        // the outgoing content is composed with its own old mode as targetState. Passing
        // targetState rather than state.mode keeps each side drawing its own branch, while both
        // read the same current state. The label only names the animation for tooling.
        AnimatedContent(
            targetState = state.mode,
            label = "scoringOrSummary",
        ) { targetState ->
            ScoringAnimatedContent(
                state = state,
                mode = targetState,
                onHoleTap = onHoleTap,
                onScoreChange = onScoreChange,
                onNextHole = onNextHole,
                onPreviousHole = onPreviousHole,
                onFinish = onFinish,
                onUndo = onUndo,
                onPlayerSelect = onPlayerSelect,
                onShowSummary = onShowSummary,
                onPlayerNameChange = onPlayerNameChange,
                onToggleMode = onToggleMode,
                onStrokeChange = onStrokeChange,
                onCommentChange = onCommentChange,
                onEditScore = onEditScore,
                onSubmit = onSubmit,
                onDismiss = onDismiss,
                onHoleNavigate = onHoleNavigate,
                onScrollTo = onScrollTo,
                onRefresh = onRefresh,
                onReset = onReset,
                onPlayerAction = onPlayerAction,
                onSave = onSave,
                onShare = onShare,
                onMenuItem = onMenuItem,
                onBack = onBack,
                onLayoutChange = onLayoutChange,
                onDismissDialog = onDismissDialog,
                onConfirm = onConfirm,
                onCancel = onCancel,
                onAddPlayer = onAddPlayer,
                onRemovePlayer = onRemovePlayer,
                onSwipe = onSwipe,
                onLongPress = onLongPress,
                theme = theme,
                summaryConfig = summaryConfig,
                onCopyScores = onCopyScores,
                onOpenSettings = onOpenSettings,
                onCloseSettings = onCloseSettings,
                onDismissSettings = onDismissSettings,
            )
        }
    }
}
