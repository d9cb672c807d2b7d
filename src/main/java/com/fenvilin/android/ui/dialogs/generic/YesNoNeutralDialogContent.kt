/*
 * Lays out the body of a three-choice dialog: a title, a description, then full-width yes, neutral
 * and cancel buttons with spacers between them. Every visible string is resolved from a resource
 * id at composition time. Each button calls the same onResult with the state's request key and its
 * own Selection, so the caller routes results by key. The children go straight into the caller's
 * layout, so they only stack vertically if the caller supplies a vertical container.
 */
package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog2.YesNoNeutralDialogState
import app.theme2.bodyStyle
import app.theme2.titleStyle
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import ui.buttons.AppButton
import app.theme2.text

class YesNoNeutralDialogContent(
    private val state: YesNoNeutralDialogState,
    private val onResult: (String, YesNoNeutralDialogState.Selection) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            stringResource(state.titleStringRes),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.titleStyle,
        )

        // The gaps are 16 dp under the title, 12 dp under the description and 8 dp between
        // buttons.
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            stringResource(state.descriptionStringRes),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.bodyStyle,
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The yes and neutral button styles come from the state, while cancel always uses
        // Secondary and the shared all_cancel string.
        val yesButton = ButtonState(
            type = state.yesButtonType,
            text = stringResource(state.yesStringRes),
        )

        AppButton(
            state = yesButton,
            onClick = { onResult(state.requestKey, YesNoNeutralDialogState.Selection.YES) },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(8.dp))

        val neutralButton = ButtonState(
            type = state.neutralButtonType,
            text = stringResource(state.neutralStringRes),
            )

            AppButton(
            state = neutralButton,
            onClick = { onResult(state.requestKey, YesNoNeutralDialogState.Selection.NEUTRAL) },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(8.dp))

        val cancel = ButtonState(
            type = ButtonStyle.Secondary,
            text = stringResource(R.string.all_cancel)
        )

        // Cancel reports Selection.NO, so the caller sees it exactly as a no answer. Dismissal is
        // reported through the separate dismiss callback instead.
        AppButton(
            state = cancel,
            onClick = { onResult(state.requestKey, YesNoNeutralDialogState.Selection.NO) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
