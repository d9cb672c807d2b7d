/*
 * Renders a one-button message dialog showing the title and description from
 * EventMessageDialogState, followed by a fixed hint row about scorecard messages framed by
 * dividers. The content goes to FenviLinDialog as slots: buttons holds a full-width primary OK
 * button, and bodyContent holds the text, dividers and icon row. Both the OK button and the
 * dialog's own dismiss path end in the same onDismiss callback, so the caller owns closing it.
 */
package com.fenvilin.android.ui.dialogs.events

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import app.theme2.LocalThemeColors
import app.theme2.divider
import app.theme2.text
import com.regasoftware.fenvilin.R
import ui.buttons.AppButton
import com.fenvilin.android.ui.dialogs.base.FenviLinDialog
import ui.compose.wrapper.EventMessageDialogState
import app.theme2.labelStyle
import app.theme2.titleStyle

/**
 * The description's 28dp bottom padding plus the following 16dp Spacer leave 44dp above the first
 * divider. A matching 16dp Spacer sits below the second divider.
 */
@Composable
internal fun EventMessageDialog(
    message: EventMessageDialogState,
    onDismiss: () -> Unit
) {
    // The dismiss wrapper is remembered with onDismiss as its key. The same lambda instance is
    // reused across recompositions and is rebuilt only when a different callback is passed in.
    FenviLinDialog(
        onDismiss = remember(onDismiss) { { onDismiss() } },
        buttons = {
            AppButton(
                state = ButtonState(
                    text = stringResource(R.string.button_ok),
                    type = ButtonStyle.Primary
                ),
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth()
            )
        },
        bodyContent = {
            Text(
                text = message.title,
                modifier = Modifier.padding(top = 8.dp, bottom = 28.dp),
                color = LocalThemeColors.current.text,
                style = MaterialTheme.typography.titleStyle
            )
            Text(
                text = message.description,
                modifier = Modifier.padding(bottom = 28.dp),
                color = LocalThemeColors.current.text,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            HorizontalDivider(
                thickness = 1.dp,
                color = LocalThemeColors.current.divider
            )
            Row(
                modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null contentDescription, accessibility services skip the icon, and the
                // tooltip text beside it describes the row. Only the icon's height is fixed at
                // 16dp.
                Icon(
                    painter = painterResource(R.drawable.ic_notification_message),
                    contentDescription = null,
                    modifier = Modifier.height(16.dp),
                    tint = LocalThemeColors.current.text
                )
                // The horizontal 16dp Spacer separates icon and label inside the Row, which
                // centres both vertically within its 4dp top and bottom padding.
                Spacer(
                    modifier = Modifier.width(16.dp)
                )
                // The tooltip comes from a fixed string resource and does not read message, so it
                // is identical for every event message shown.
                Text(
                    text = stringResource(R.string.event_scorecard_message_tooltip),
                    color = LocalThemeColors.current.text,
                    style = MaterialTheme.typography.labelStyle
                )
            }
            HorizontalDivider(
                thickness = 1.dp,
                color = LocalThemeColors.current.divider
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
        }
    )
}
