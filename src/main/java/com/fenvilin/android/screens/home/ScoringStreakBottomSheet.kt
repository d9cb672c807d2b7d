/*
 * Shows a modal bottom sheet with a tinted streak icon, a heading, body text and the player's
 * avatar, name and optional username, followed by an optional Share button and a Done button.
 * ScoringStreakBottomSheet collects the view model's uiState and passes each snapshot to
 * ScoringStreakBottomSheetView. The view holds no state of its own beyond the sheet state and a
 * coroutine scope. Both buttons first wait for the sheet to animate closed and then call
 * onDismiss. Share also calls onShow afterwards, so the caller always gets onDismiss before
 * onShow.
 */
package com.fenvilin.android.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttonconfig.ButtonConfig
import buttonconfig.ButtonPrimaryStyle
import buttonconfig.ButtonSecondaryStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.buttons.FenviLinButton
import com.fenvilin.android.ui.buttons.FenviLinColumnModalBottomSheet
import com.fenvilin.android.ui.player.PlayerAvatar
import kotlinx.coroutines.launch
import theming.headingStyle
import theming.nameStyle
import uistate.ScoringStreakUiState

@Composable
fun ScoringStreakBottomSheet(
    viewModel: ScoringStreakBottomSheetViewModel,
    onDismiss: () -> Unit,
    onShow: () -> Unit
) {
    // collectAsState subscribes to uiState, so every emitted state recomposes the view with the
    // new values.
    val state by viewModel.uiState.collectAsState()
    ScoringStreakBottomSheetView(state, onDismiss, onShow)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScoringStreakBottomSheetView(
    state: ScoringStreakUiState,
    onDismiss: () -> Unit,
    onShow: () -> Unit
) {
    // Button clicks launch into this composition-bound scope because sheetState.hide() is a
    // suspend function and cannot be called from a plain click lambda.
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    FenviLinColumnModalBottomSheet (
        onDismissRequest = onDismiss,
        sheetState = sheetState
    ) {
        // weight(1f) gives the list the height left over in the sheet's column, so the spacer and
        // buttons after it stay below the list instead of being pushed off by tall content.
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            item() {
                // The icon has no content description, so it is skipped by accessibility services.
                // state.iconTint is a color resource id that colorResource resolves for the
                // current configuration.
                Icon(
                    painter = painterResource(id = R.drawable.ic_streak),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp),
                    tint = colorResource(state.iconTint),
                )
            }
            item() {
                Spacer(Modifier.height(16.dp))
            }
            item() {
                Text(
                    text = state.heading,
                    color = LocalAppColors.current.textPrimary,
                    style = MaterialTheme.typography.headingStyle
                )
            }
            item() {
                Text(
                    text = state.body,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = LocalAppColors.current.textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            item() {
                Spacer(Modifier.height(16.dp))
            }
            item() {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PlayerAvatar(state.player,32)

                    Spacer(Modifier.width(4.dp))
                    Column() {
                        Text(
                            text = state.name,
                            color = LocalAppColors.current.textPrimary,
                            style = MaterialTheme.typography.nameStyle
                        )
                        // The username line is composed only when username is non-null, and it is
                        // shown with an "@" prefix; for example, "sam" is shown as "@sam".
                        state.username?.let {
                            Text(
                                text = "@${it}",
                                color = LocalAppColors.current.textPrimary,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        // The Share button and the 8dp spacer after it appear together only when showShare is
        // true, so the gap above Done exists only when Share is shown.
        if (state.showShare) {
            FenviLinButton(
                config = ButtonConfig(
                    style = ButtonPrimaryStyle,
                    text = stringResource(R.string.all_share),
                    iconLeading = R.drawable.ic_share_nodes,
                ),
                onClick = {
                    scope.launch {
                        // hide() suspends until the sheet's hide animation finishes, so both
                        // callbacks run after the sheet is off screen. onDismiss is called before
                        // onShow.
                        sheetState.hide()
                        onDismiss()
                        onShow()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            )
            Spacer(Modifier.height(8.dp))
        }
        FenviLinButton(
            config = ButtonConfig(
                style = ButtonSecondaryStyle,
                text = stringResource(R.string.all_done)
            ),
            onClick = {
                scope.launch {
                    // Done follows the same order as Share: it waits for the hide animation, then
                    // calls onDismiss, but it never calls onShow.
                    sheetState.hide()
                    onDismiss()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        )
        // This 24dp spacer adds space below the Done button at the bottom of the sheet.
        Spacer(Modifier.height(24.dp))
    }
}
