/*
 * Renders the sheet's cancel action as a full-width, secondary-style button labelled with the
 * shared cancel string, which calls the stored onCancel lambda when tapped.
 */
package com.fenvilin.android.ui.sheets.community

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttons.ButtonConfig
import buttons.ButtonSecondaryStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.StyledButton

class PostPastRoundsConfirmationCancelButton(
    private val onCancel: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The LazyItemScope receiver is entered, but none of its members are used, so the button
        // is laid out the same as it would be outside a list item.
        with(scope) {
            StyledButton(
                styles = ButtonConfig(
                    style = ButtonSecondaryStyle,
                    text = stringResource(R.string.all_cancel)
                ),
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
