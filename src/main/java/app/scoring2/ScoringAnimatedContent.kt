/*
 * Lays out the body of the scoring screen for one given mode: an optional warning row at the top,
 * then either the scoring view or the round summary beneath it. Almost every parameter is a
 * callback passed through unchanged to ScoringContent or ScoringSummary. Besides the banner, the
 * only value read from state is the view state for the branch chosen. The mode comes in as its own
 * argument rather than from state, so a caller can draw a mode other than the one state currently
 * holds.
 */
package app.scoring2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions.IconLabelRow
import app.common.SummaryConfig
import app.summary.ScoringSummary
import com.fenvilin.android.screens.scorecard.scoring.ScoringContent
import com.fenvilin.android.screens.scorecard.scoring.ScoringScreenState.Mode

/**
 * Reads state only for the banner and the matching view state. The scoring-only callbacks go
 * unused when mode selects the summary, and summaryConfig with the copy and settings callbacks
 * goes unused in scoring mode.
 */
@Composable
fun ScoringAnimatedContent(
    state: ScoringUiState,
    mode: Mode,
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
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // When warningBannerState is null no row is emitted, so the chosen content starts at the
        // top of the column.
        state.warningBannerState?.let {
            IconLabelRow(it)
        }
        // Only Mode.SCORING selects the scoring view; every other mode value falls to the summary.
        // Both branches get the single onAddPlayer callback, wrapped so that its Boolean tells the
        // caller which screen raised it: false from scoring, true from the summary. For example,
        // an add from the summary with argument 3 becomes onAddPlayer(3, true).
        when (mode) {
            Mode.SCORING ->
                ScoringContent(
                    viewState = state.scoringViewState,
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
                    onAddPlayer = { onAddPlayer(it, false) },
                    onRemovePlayer = onRemovePlayer,
                    onSwipe = onSwipe,
                    onLongPress = onLongPress,
                    theme = theme,
                )
            else ->
                ScoringSummary(
                    summaryViewState = state.summaryViewState,
                    summaryConfig = summaryConfig,
                    onCopyScores = onCopyScores,
                    onOpenSettings = onOpenSettings,
                    onAddPlayer = { onAddPlayer(it, true) },
                    onCloseSettings = onCloseSettings,
                    onDismissSettings = onDismissSettings,
                )
        }
    }
}
