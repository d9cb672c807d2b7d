/*
 * Renders one row of a settings sheet inside a lazy list. An integer kind picks between three
 * selectable cards and a full-width styled button, and all of them read their display state from
 * one shared ScoringSettingsBottomSheetState. The class is itself a composable LazyItemScope
 * extension function, so an instance can be handed straight to a lazy list as item content. Both
 * constructors store the same state and callbacks, but only the second lets the caller choose the
 * kind.
 */
package app.eventscore

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.OnClickWrapper
import app.compose.helpers.SelectableCard
import app.eventsearch.SearchActionCallback
import app.theme2.LocalThemeColors
import app.ui.buttons.styledStateButton

internal class RowActionItem : @Composable LazyItemScope.() -> Unit {

    // Selects which settings row this item renders
    private val kind: Int
    private val state: ScoringSettingsBottomSheetState
    /**
     * Both callbacks are forwarded unchanged into whichever click handler invoke builds, whatever
     * the kind.
     */
    private val onChange: (Int) -> Unit
    private val onClick: () -> Unit

    // Styled button row
    constructor(
        state: ScoringSettingsBottomSheetState,
        onClick: () -> Unit,
        onChange: (Int) -> Unit
    ) {
        // Fixed at 3 so invoke falls through to its else branch and draws the button.
        kind = 3
        this.state = state
        this.onClick = onClick
        this.onChange = onChange
    }

    /**
     * Kind 0, 1 or 2 draws the matching card; any other value, such as 3 or -1, draws the button.
     */
    constructor(
        state: ScoringSettingsBottomSheetState,
        onChange: (Int) -> Unit,
        onClick: () -> Unit,
        kind: Int
    ) {
        this.kind = kind
        this.state = state
        this.onChange = onChange
        this.onClick = onClick
    }

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Each card branch adds an inset divider after its card, while the button branch adds none
        // and stretches to full width.
        when (kind) {
            0 -> {
                SelectableCard(
                    state = state.cardCastButtonState,
                    onClick = SearchActionCallback(21, onClick, onChange),
                    modifier = Modifier.padding(horizontal = 12.dp)
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = LocalThemeColors.current.dividerColor()
                )
            }
            1 -> {
                SelectableCard(
                    state = state.secondaryCardState,
                    onClick = SearchActionCallback(24, onClick, onChange),
                    modifier = Modifier.padding(horizontal = 12.dp)
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = LocalThemeColors.current.dividerColor()
                )
            }
            2 -> {
                SelectableCard(
                    state = state.tertiaryCardState,
                    onClick = SearchActionCallback(27, onClick, onChange),
                    modifier = Modifier.padding(horizontal = 12.dp)
                )
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    color = LocalThemeColors.current.dividerColor()
                )
            }
            else -> {
                styledStateButton(
                    state = state.buttonState,
                    onClick = OnClickWrapper(state, onClick, onChange, 26),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                )
            }
        }
    }
}
