/*
 * Lays out the achievement share dialog body: a prompt, the image held in the dialog state, then
 * Share, Save and Cancel buttons. Each button gets a small wrapper object that calls onSelection
 * with its own Selection value, so the caller learns the choice through a single callback. invoke
 * emits these elements with no container of its own, so the caller's layout decides how they are
 * arranged.
 */
package com.fenvilin.android.ui.dialogs.sharing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.bodyStyle
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import app.theme2.text
import ui.buttons.AppButton
import app.screens.actions.AchievementShareDialogState

/**
 * imageState supplies the bitmap shown, and onSelection receives one Selection value per button
 * press.
 */
internal class AchievementShareDialogContent(
    private val imageState: AchievementShareDialogState,
    private val onSelection: (AchievementShareDialogState.Selection) -> Unit,
) {
    /**
     * The operator modifier lets the owner call an instance like a composable function.
     */
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.all_save_to_device_or_share),
            style = MaterialTheme.typography.bodyStyle,
            color = LocalThemeColors.current.text,
            modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 28.dp),
        )
        // asImageBitmap runs again on every recomposition of this body, and a null
        // contentDescription leaves the image out of accessibility announcements.
        Image(
            bitmap = imageState.image.asImageBitmap(),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(28.dp))

        // remember keyed on onSelection keeps the same wrapper across recompositions and builds a
        // new one only when a different onSelection arrives, so a caller passing a fresh lambda
        // each time gets a fresh wrapper each time.
        AppButton(
            state = ButtonState(
                type = ButtonStyle.Primary,
                text = stringResource(R.string.all_share),
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = remember(onSelection) { AchievementShareDialogShareSelection(onSelection) },
        )
        Spacer(modifier = Modifier.height(20.dp))
        AppButton(
            state = ButtonState(
                type = ButtonStyle.Primary,
                text = stringResource(R.string.all_save_to_device),
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = remember(onSelection) { AchievementShareDialogSaveSelection(onSelection) },
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Cancel uses the Secondary style to set it apart from the two Primary actions, and it
        // reports CANCEL through onSelection rather than calling any dismiss callback.
        AppButton(
            state = ButtonState(
                type = ButtonStyle.Secondary,
                text = stringResource(R.string.all_cancel),
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = remember(onSelection) { AchievementShareDialogCancelSelection(onSelection) },
        )
    }
}
