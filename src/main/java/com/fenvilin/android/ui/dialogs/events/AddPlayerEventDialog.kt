/*
 * Shows a dialog body where the user chooses how to add a player: search by username, pick from
 * people already played with, or cancel. It holds no state. Each button forwards straight to one
 * of the three callbacks, so the caller decides what searching, listing and closing mean. Content
 * is stacked in one Column inside a Surface that takes the caller's modifier.
 */
package com.fenvilin.android.ui.dialogs.events

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.UdiscButtonModel
import button.UdiscButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.FenvilinTheme
import com.fenvilin.android.ui.buttons.FenvilinButton
import theme.titleL

/**
 * modifier has no default, so callers must pass one. It is applied only to the outer Surface,
 * while each button sets its own full width.
 */
@Composable
fun AddPlayerEventDialog(
    onCancel: () -> Unit,
    onFindByUsername: () -> Unit,
    onPlayedWith: () -> Unit,
    modifier: Modifier
) {
    Surface(modifier = modifier) {
        Column {
            Text(
                text = stringResource(R.string.friends_add_new_player),
                color = FenvilinTheme.colors.textPrimary,
                style = MaterialTheme.typography.titleL
            )
            // Gaps are 8dp between title and hint, 16dp between hint and the first button, and 8dp
            // between buttons, which sets the text apart from the action group.
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            Text(
                text = stringResource(R.string.add_player_dialog_username_hint),
                color = FenvilinTheme.colors.textPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            FenvilinButton(
                model = UdiscButtonModel(
                    text = stringResource(R.string.friends_find_by_username_pdga),
                    fenvilinButtonStyle = UdiscButtonStyle.Secondary
                ),
                onClick = onFindByUsername,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            FenvilinButton(
                model = UdiscButtonModel(
                    text = stringResource(R.string.add_player_dialog_played_with),
                    fenvilinButtonStyle = UdiscButtonStyle.Secondary
                ),
                onClick = onPlayedWith,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            // Cancel uses the Tertiary style, so it reads as weaker than the two Secondary add
            // options. It only calls onCancel and dismisses nothing itself.
            FenvilinButton(
                model = UdiscButtonModel(
                    text = stringResource(R.string.all_cancel),
                    fenvilinButtonStyle = UdiscButtonStyle.Tertiary
                ),
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
