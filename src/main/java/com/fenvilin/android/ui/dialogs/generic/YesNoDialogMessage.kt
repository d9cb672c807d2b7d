package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.fenvilin.android.theme.LocalAppColors

/**
 * Emits nothing when message is null, so a title-only dialog gets no empty text line.
 */
class YesNoDialogMessage(private val state: YesNoDialogState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        state.message?.let { message ->
            val typography = J0_2.a.current
            Text(
                message,
                color = LocalAppColors.current.textColor(),
                style = typography.bodyStyle
            )
        }
    }
}
