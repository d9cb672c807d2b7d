/*
 * Shows a confirmation body: a header, a summary of state.activity, and finish and cancel buttons
 * wired directly to the caller's callbacks. Unlike the activity-round dialog, this summary is
 * drawn unconditionally, with no null check around it. The texts and buttons share one
 * fillMaxWidth modifier and are emitted into the caller's layout scope, and nothing here holds
 * state.
 */
package com.fenvilin.android.ui.dialogs.scoring

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import apptheme.headerStyle
import buttonstyle.ButtonConfig
import buttonstyle.ButtonSecondaryStyle
import buttonstyle.FinishRoundStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalColors
import com.fenvilin.android.ui.buttons.ConfigButton
import com.fenvilin.android.ui.scorecard.scoring.ActivitySummary
import dialogstate.FinishRoundMissingScoresState

@Composable
internal fun FinishRoundMissingScoresDialogContent(
    state: FinishRoundMissingScoresState,
    onFinish: () -> Unit,
    onCancel: () -> Unit,
) {
    val contentModifier = Modifier.fillMaxWidth()

    Text(
        text = stringResource(R.string.are_you_sure),
        modifier = contentModifier,
        color = LocalColors.current.text,
        style = MaterialTheme.typography.headerStyle,
    )

    // Equal 20dp gaps sit above and below the summary, separating it from both the header and the
    // buttons.
    Spacer(modifier = Modifier.height(20.dp))

    ActivitySummary(
        activity = state.activity,
    )

    Spacer(modifier = Modifier.height(20.dp))

    // Finish is placed first and cancel last, with an 8dp gap between them.
    ConfigButton(
        config = ButtonConfig(
            style = FinishRoundStyle,
            title = stringResource(R.string.scorecard_finish_round),
        ),
        onClick = onFinish,
        modifier = contentModifier,
    )

    Spacer(modifier = Modifier.height(8.dp))

    ConfigButton(
        config = ButtonConfig(
            style = ButtonSecondaryStyle,
            title = stringResource(R.string.all_cancel),
        ),
        onClick = onCancel,
        modifier = contentModifier,
    )
}
