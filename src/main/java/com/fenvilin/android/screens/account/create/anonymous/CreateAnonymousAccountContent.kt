/*
 * Builds the anonymous-account screen as lazy list items and runs when invoked with a
 * LazyListScope, so it can be passed wherever list content is expected. Items appear top to bottom
 * in the order they are added: a top gap, an image, spacing, the name field, a primary create
 * button, a gap and a secondary log-in button. Everything shown comes from the state given at
 * construction. User actions are not handled here but forwarded to the three callbacks.
 */
package com.fenvilin.android.screens.account.create.anonymous

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import anonymousaccount.CreateAnonymousAccountState
import buttonconfig.ButtonConfig
import buttonconfig.ButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.Button
import com.fenvilin.android.ui.forms.TextFieldForm
import strings.composeString
import textfield.TextFieldState

internal class CreateAnonymousAccountContent(
    private val state: CreateAnonymousAccountState,
    private val onNameChanged: (String) -> Unit,
    private val onCreateProfile: () -> Unit,
    private val onLogIn: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            Spacer(modifier = Modifier.height(64.dp))
        }
        scope.item {
            Image(
                painter = painterResource(R.drawable.fenvilin_otu),
                contentDescription = null,
                modifier = Modifier
                    .width(280.dp)
                    .height(250.dp)
            )
        }
        // This spacer and the next two are separate list items, so together they leave 32 + 16 + 8
        // = 56dp between the image and the name field.
        scope.item {
            Spacer(modifier = Modifier.height(32.dp))
        }
        scope.item {
            Spacer(modifier = Modifier.height(16.dp))
        }
        scope.item {
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The shown text and error come from state.name and state.nameError each time this runs,
        // and typed text is only forwarded to onNameChanged. Word capitalization asks the keyboard
        // to capitalize the first letter of each word.
        scope.item {
            TextFieldForm(
                TextFieldState(
                    120,
                    state.name,
                    composeString(R.string.set_up_player_name),
                    state.nameError,
                    null,
                    false,
                ),
                onTextChanged = { value -> onNameChanged(value) },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            )
        }
        scope.item {
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Each button only calls its callback, and neither checks the name or its error first.
        scope.item {
            Button(
                config = ButtonConfig(
                    style = ButtonStyle.Primary,
                    text = composeString(R.string.profile_create_profile),
                ),
                onClick = onCreateProfile,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        scope.item {
            Spacer(modifier = Modifier.height(24.dp))
        }
        scope.item {
            Button(
                config = ButtonConfig(
                    style = ButtonStyle.Secondary,
                    text = composeString(R.string.profile_log_in_to_fenvilin_account),
                ),
                onClick = onLogIn,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
