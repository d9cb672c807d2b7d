/*
 * Lays out the share-image dialog body: a prompt, the state's bitmap, then Share, Save and Cancel
 * buttons. Unlike the achievement variant, each button is handed its own callback directly, so no
 * Selection value is involved. The elements are emitted without a container, so the caller's
 * layout decides their arrangement.
 */
package com.fenvilin.android.ui.dialogs.sharing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.text
import ui.buttons.AppButton
import app.screens.actions.ShareImageDialogState

internal class ShareImageDialogContent(
    private val imageState: ShareImageDialogState,
    private val onShare: () -> Unit,
    private val onSave: () -> Unit,
    private val onCancel: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The text has no padding, so its gap to the image comes only from the caller's layout.
        Text(
            text = stringResource(R.string.all_save_to_device_or_share),
            style = MaterialTheme.typography.bodyLarge,
            color = LocalThemeColors.current.text,
        )
        // No spacer follows the image, so the Share button sits directly beneath it unless the
        // caller adds spacing.
        Image(
            bitmap = imageState.bitmap.asImageBitmap(),
            contentDescription = null,
        )

        AppButton(
            state = ButtonState(
                type = ButtonStyle.Primary,
                text = stringResource(R.string.all_share),
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = onShare,
        )

        // The 12dp gaps apply only between the buttons.
        Spacer(modifier = Modifier.height(12.dp))
        AppButton(
            state = ButtonState(
                type = ButtonStyle.Primary,
                text = stringResource(R.string.all_save_to_device),
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = onSave,
        )

        Spacer(modifier = Modifier.height(12.dp))
        // Cancel uses the Tertiary style and triggers only onCancel, and nothing in this body
        // dismisses the dialog itself.
        AppButton(
            state = ButtonState(
                type = ButtonStyle.Tertiary,
                text = stringResource(R.string.all_cancel),
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = onCancel,
        )
    }
}
