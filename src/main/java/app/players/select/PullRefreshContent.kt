/*
 * Lays out a full-screen column with a weighted lazy player list above a divider and a bottom
 * button, in one of two variants chosen by destination. Each variant casts state to its screen
 * type, wraps a remembered PlayerListBuilder with a matching destination as the list content, and
 * wires the bottom button to onBack. Destination 0 shows a primary confirm button whose enabled
 * state follows the screen state. Any other destination shows a secondary dismiss button and
 * builds the list with destination 1.
 */
package app.players.select

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.buttons.ButtonState
import app.buttons.styledTextBox
import app.melleno.MelleNoScreenState
import com.fenvilin.android.R

/**
 * Callers must pass state that matches destination: a SelectPlayersEventScreenState for 0 and a
 * MelleNoScreenState otherwise, or the cast throws ClassCastException.
 */
class PullRefreshContent(
    private val state: Any?,
    private val onSearchChange: (String) -> Unit,
    private val onFilterClick: () -> Unit,
    private val onClearSearch: () -> Unit,
    private val onRetry: () -> Unit,
    private val onAddPlayer: () -> Unit,
    private val onPlayerClick: (String) -> Unit,
    private val contentPadding: Float,
    private val onBack: () -> Unit,
    private val destination: Int
) {
    /**
     * A BoxScope extension, so it must be invoked inside a Box.
     */
    @Composable
    operator fun BoxScope.invoke() {
        when (destination) {
            0 -> {
                val screenState = state as SelectPlayersEventScreenState

                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // remember keeps one PlayerListBuilder while these keys stay equal, so
                    // LazyColumn sees a stable content lambda. A new state or callback instance
                    // builds a fresh builder.
                    val listContent = remember(
                        screenState, onSearchChange, onFilterClick, onClearSearch, onRetry, onAddPlayer, onPlayerClick
                    ) {
                        PlayerListBuilder(
                            screenState, contentPadding, onSearchChange, onFilterClick, onClearSearch,
                            onRetry, onAddPlayer, onPlayerClick, 0
                        )
                    }
                    // weight(1f) gives the list all the height the bottom section does not use,
                    // which keeps the button pinned at the bottom however long the list grows.
                    LazyColumn(modifier = Modifier.weight(1f), content = listContent)

                    Column {
                        HorizontalDivider(thickness = 2.dp)
                        // The confirm button is enabled only when isConfirmButtonEnabled is true,
                        // and clicking it calls onBack.
                        styledTextBox(
                            ButtonState(
                                buttonType = ButtonState.Type.PRIMARY,
                                text = stringResource(R.string.player_select_add_current_players),
                                isEnable = screenState.isConfirmButtonEnabled,
                            ),
                            onClick = onBack,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = contentPadding.dp)
                                .padding(top = 12.dp, bottom = 24.dp)
                        )
                    }
                }
            }

            else -> {
                val screenState = state as MelleNoScreenState

                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    val listContent = remember(
                        screenState, onSearchChange, onFilterClick, onClearSearch, onRetry, onAddPlayer, onPlayerClick
                    ) {
                        // Destination 1 selects PlayerListBuilder's MelleNoScreenState layout; any
                        // non-zero value would select the same branch.
                        PlayerListBuilder(
                            screenState, contentPadding, onSearchChange, onFilterClick, onClearSearch,
                            onRetry, onAddPlayer, onPlayerClick, 1
                        )
                    }
                    LazyColumn(modifier = Modifier.weight(1f), content = listContent)

                    Column {
                        HorizontalDivider(thickness = 2.dp)
                        // The dismiss button sets no enabled flag and also calls onBack. Its
                        // padding is 12dp above and below, against 12dp and 24dp in the other
                        // variant.
                        styledTextBox(
                            ButtonState(
                                buttonType = ButtonState.Type.SECONDARY,
                                text = stringResource(R.string.global_dismiss),
                            ),
                            onClick = onBack,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = contentPadding.dp)
                                .padding(vertical = 12.dp)
                        )
                    }
                }
            }
        }
    }
}
