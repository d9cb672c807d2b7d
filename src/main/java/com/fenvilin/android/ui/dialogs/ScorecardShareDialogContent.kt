/*
 * Draws the bottom part of the share dialog: a single full-width, tertiary-styled cancel button
 * whose text comes from the all_cancel string resource. Tapping it calls onCancel directly. invoke
 * calls composables, so it has to run inside a composition.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttonstyle.ButtonConfig
import buttonstyle.TertiaryButtonStyle
import com.fenvilin.android.ui.buttons.FenvilinButton
import com.regasoftware.fenvilin.R

internal class ScorecardShareDialogContent(
    private val onCancel: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        FenvilinButton(
            config = ButtonConfig(
                style = TertiaryButtonStyle,
                text = stringResource(R.string.all_cancel)
            ),
            onClick = onCancel,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}
