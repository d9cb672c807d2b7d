/*
 * Shows a full-width message with a 16dp inset on each side, centered in a column, with one phrase
 * drawn in bold, in the theme's accent color and small body text. Tapping the text calls the
 * caller's onAction.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors

// Tooltip text that runs onAction when tapped
@Composable
internal fun ActivityRoundTooltip(
    modifier: Modifier = Modifier,
    onAction: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The bold phrase comes from its own string resource and is passed as the only entry in
        // boldSegments. The click handler sits on the text's modifier rather than on the Column,
        // so the side padding is outside the tappable area.
        TextWithBoldSegments(
            fullText = stringResource(id = R.string.activity_round_message),
            boldSegments = listOf(stringResource(id = R.string.activities)),
            modifier = Modifier
                .fillMaxWidth()
                .simpleClickable { onAction() },
            style = FenviLinTypography.bodySmall,
            color = LocalAppColors.current.accent
        )
    }
}
