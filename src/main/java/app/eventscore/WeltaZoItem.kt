/*
 * Supplies lazy-list content for the menu bottom sheet, each instance rendering one entry read
 * from the shared WeltaZoMenuBottomSheetState. Variants 0 to 2 draw a SelectableCard row followed
 * by a divider; any other variant draws the delete-scorecard button between two spacers. Every
 * click handler reports its WeltaZoMenuAction through onAction and then calls onDismiss, so the
 * action is dispatched before the sheet is closed.
 */
package app.eventscore

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.helpers.SelectableCard
import app.theme2.LocalThemeColors
import ui.buttons.styledStateButton

// Lazy list item of the recap menu; the variant picks which row or button is shown.
internal class WeltaZoItem(
    val state: WeltaZoMenuBottomSheetState,
    val onAction: (WeltaZoMenuAction) -> Unit,
    val onDismiss: () -> Unit,
    val variant: Int,
) {
    /**
     * Takes onDismiss before onAction and fixes the variant at 3, which falls to the else branch,
     * so items built this way always show the delete button.
     */
    constructor(
        state: WeltaZoMenuBottomSheetState,
        onDismiss: () -> Unit,
        onAction: (WeltaZoMenuAction) -> Unit,
    ) : this(state, onAction, onDismiss, 3)

    val content: @Composable LazyItemScope.() -> Unit = {
        when (variant) {
            0 -> {
                // The divider below reuses the same 12 dp horizontal inset so it lines up with the
                // card's edges.
                val padding = 12.dp
                val modifier = Modifier.padding(horizontal = padding)
                val rowState = state.shareCardcastRowState
                // Keyed on both callbacks, so the same click lambda survives recomposition and is
                // rebuilt only when either callback changes.
                val onClick = remember(onAction, onDismiss) {
                    {
                        onAction(WeltaZoMenuAction.OPEN_CARDCAST)
                        // Runs after onAction so the chosen action is sent before the sheet goes
                        // away.
                        onDismiss()
                    }
                }
                SelectableCard(rowState, onClick, modifier)
                HorizontalDivider(
                    Modifier.padding(horizontal = padding),
                    color = LocalThemeColors.current.divider,
                )
            }
            1 -> {
                val padding = 12.dp
                val modifier = Modifier.padding(horizontal = padding)
                val rowState = state.statsDefinitionRowState
                val onClick = remember(onAction, onDismiss) {
                    {
                        onAction(WeltaZoMenuAction.OPEN_STATS_DEFINITIONS)
                        onDismiss()
                    }
                }
                SelectableCard(rowState, onClick, modifier)
                HorizontalDivider(
                    Modifier.padding(horizontal = padding),
                    color = LocalThemeColors.current.divider,
                )
            }
            2 -> {
                val padding = 12.dp
                val modifier = Modifier.padding(horizontal = padding)
                // Read without a null check; this row state is non-null in the state class, unlike
                // most rows.
                val rowState = state.pdgaRulesRowState
                val onClick = remember(onAction, onDismiss) {
                    {
                        onAction(WeltaZoMenuAction.OPEN_PDGA_RULES)
                        onDismiss()
                    }
                }
                SelectableCard(rowState, onClick, modifier)
                HorizontalDivider(
                    Modifier.padding(horizontal = padding),
                    color = LocalThemeColors.current.divider,
                )
            }
            else -> {
                Spacer(Modifier.height(24.dp))
                // Full width first, then padding, so the button spans the row minus 12 dp on each
                // side.
                val modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 12.dp)
                val buttonState = state.deleteScorecardScorecardRowState
                // Keys also include state, so a new state instance rebuilds this handler even
                // though the lambda only uses the two callbacks.
                val onClick = remember(state, onDismiss, onAction) {
                    {
                        onAction(WeltaZoMenuAction.DELETE_SCORECARD)
                        onDismiss()
                    }
                }
                styledStateButton(buttonState, onClick, modifier)
                // Bottom gap after the button, larger than the 24 dp gap above it.
                Spacer(Modifier.height(40.dp))
            }
        }
    }
}
