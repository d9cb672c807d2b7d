/*
 * Picks which dialog section to draw from the current NavigationController and hands it a callback
 * built from the shared dialog state. Each callback is remembered, keyed on its source lambda and
 * the state, so recomposition reuses the same wrapper until either changes. A section that matches
 * no branch draws nothing.
 */
package app.scoring.dialogs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.callbacks.CallbackAdapter

class SectionContentRenderer (
    private val onFloatChanged: (Any?, Any?) -> Any?,
    private val state: FullStatsScoringDialogState,
    private val onScorecardSelected: (Any?, Any?, Any?, Any?) -> Any?,
    private val onHoleThrowSelected: (Any?, Any?, Any?, Any?) -> Any?,
    private val onRoundSelected: (Any?, Any?, Any?, Any?) -> Any?,
    private val onSectionAction: (Any?, Any?, Any?) -> Any?,
    private val onDismiss: () -> Any?
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, sectionState: NavigationController) {
        when (sectionState) {
            // BottomSheetState is matched by equality as a single object rather than by type; it
            // gets a ScoreActionInvoker of kind 1 around the float callback.
            BottomSheetState -> {
                showUndoDialog(
                    remember(onFloatChanged, state) {
                        ScoreActionInvoker(onFloatChanged, state, 1)
                    }
                ) }
            is ScorecardScreenUpdate -> {
                // Kind 0 makes the wrapper pass the chosen landing zone with strokes, hole id and
                // entry id.
                showLandingZoneStats(
                    sectionState,
                    remember(onScorecardSelected, state) {
                        ScoreCallbackInvoker(onScorecardSelected, state, 0)
                    }
                ) }
            is PuttDistanceSelectionState -> {
                // This branch and the next both use the Double form of ScoreCallbackInvoker,
                // passing entry id, hole id and strokes.
                showHoleThrowSummary(
                    sectionState,
                    remember(onHoleThrowSelected, state) {
                        ScoreCallbackInvoker(onHoleThrowSelected, state, 1)
                    }
                ) }
            is ScreenState -> {
                showPuttingDistanceSlider(
                    sectionState,
                    remember(onRoundSelected, state) {
                        ScoreCallbackInvoker(onRoundSelected, state, 2)
                    }
                ) }
            is AceConfirmationState -> {
                // This branch alone also receives onDismiss alongside its adapted callback.
                showAceConfirmDialog(
                    sectionState,
                    remember(onSectionAction, state) {
                        CallbackAdapter(20, onSectionAction, state)
                    },
                    onDismiss
                ) }
        }
    }
}
