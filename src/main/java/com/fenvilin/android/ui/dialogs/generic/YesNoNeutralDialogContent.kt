package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import apptheme.AppColorsUtils
import buttonstyle.ButtonConfig
import buttonstyle.ButtonSecondaryStyle
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.buttons.AppButton
import app.theme2.text

/**
 * Emits its children with no layout of its own, so the caller's container decides how they stack.
 */
class YesNoNeutralDialogContent(
    private val state: YesNoNeutralDialogState,
    private val onResult: (String, YesNoNeutralDialogState.Selection) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Title and message are resource ids resolved here, so both must be set.
        Text(
            stringResource(state.title),
            color = LocalThemeColors.current.text,
            style = AppColorsUtils.titleTextStyle(J0_2.a.current),
        )

        // Spacing runs 16dp after the title, 12dp after the message, then 8dp between buttons.
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            stringResource(state.message),
            color = LocalThemeColors.current.text,
            style = AppColorsUtils.messageTextStyle(J0_2.a.current),
        )

        Spacer(modifier = Modifier.height(12.dp))

        val yesButton = ButtonConfig(
            style = state.yesStyle,
            label = stringResource(state.yesLabel),
            leadingIconResId = state.yesIconRes
        )

        AppButton(
            config = yesButton,
            onClick = { onResult(state.id, YesNoNeutralDialogState.Selection.YES) },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Unlike Yes, the neutral button takes no leading icon.
        val neutralButton = ButtonConfig(
            style = state.neutralStyle,
            label = stringResource(state.neutralLabel),
            )

            AppButton(
            config = neutralButton,
            onClick = { onResult(state.id, YesNoNeutralDialogState.Selection.NEUTRAL) },
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Cancel is fixed to the secondary style and the shared cancel string, and it reports NO.
        val cancel = ButtonConfig(
            style = ButtonSecondaryStyle,
            label = stringResource(R.string.all_cancel)
        )

        AppButton(
            config = cancel,
            onClick = { onResult(state.id, YesNoNeutralDialogState.Selection.NO) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
