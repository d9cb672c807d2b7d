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
import button.UdiscButtonModel
import button.UdiscButtonStyle
import colors.udiscColors
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.FenvilinButton
import com.fenvilin.android.ui.dialogs.FenvilinDialog
import model.EventMessageUiModel
import theme.bodyS
import theme.titleL

/**
 * Shows the message title and body, then a tooltip row framed by two dividers.
 */
@Composable
internal fun EventMessageDialog(
    message: EventMessageUiModel,
    onDismiss: () -> Unit
) {
    // remember(onDismiss) keeps the same lambda while onDismiss stays the same and makes a new one
    // when the caller passes a different callback. The OK button also calls onDismiss, so tapping
    // OK and dismissing the dialog reach the same callback.
    FenvilinDialog(
        onDismiss = remember(onDismiss) { { onDismiss() } },
        buttons = {
            FenvilinButton(
                model = UdiscButtonModel(
                    text = stringResource(R.string.button_ok),
                    fenvilinButtonStyle = UdiscButtonStyle.Primary
                ),
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth()
            )
        },
        content = {
            Text(
                text = message.title,
                modifier = Modifier.padding(top = 8.dp, bottom = 28.dp),
                color = udiscColors().textPrimary,
                style = MaterialTheme.typography.titleL
            )
            Text(
                text = message.message,
                modifier = Modifier.padding(bottom = 28.dp),
                color = udiscColors().textPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            HorizontalDivider(
                thickness = 1.dp,
                color = udiscColors().divider
            )
            Row(
                modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The null contentDescription leaves the icon unannounced, because the tooltip
                // text beside it gives the meaning.
                Icon(
                    painter = painterResource(R.drawable.ic_notification_message),
                    contentDescription = null,
                    modifier = Modifier.height(16.dp),
                    tint = udiscColors().textPrimary
                )
                // This 16 dp gap separates the icon from the tooltip text.
                Spacer(
                    modifier = Modifier.width(16.dp)
                )
                // The tooltip text is fixed and does not depend on the message.
                Text(
                    text = stringResource(R.string.event_scorecard_message_tooltip),
                    color = udiscColors().textPrimary,
                    style = MaterialTheme.typography.bodyS
                )
            }
            HorizontalDivider(
                thickness = 1.dp,
                color = udiscColors().divider
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
        }
    )
}
