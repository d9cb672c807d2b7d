/*
 * Lays out the dialog body for finishing an activity round: a header and description, an activity
 * summary when one exists, then three full-width buttons for finishing, switching to scoring and
 * cancelling. Each button forwards to its own callback without holding state, so the caller
 * decides what each choice does and when the dialog closes. The texts and buttons share one
 * fillMaxWidth modifier, so they all span the parent's width, while the summary is given no
 * modifier here. Elements are emitted straight into the caller's layout scope.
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
import apptheme.bodyStyle
import apptheme.headerStyle
import buttonstyle.ButtonConfig
import buttonstyle.ButtonSecondaryStyle
import buttonstyle.FinishActivityStyle
import buttonstyle.SwitchToScoringStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalColors
import com.fenvilin.android.ui.buttons.ConfigButton
import com.fenvilin.android.ui.scorecard.scoring.ActivitySummary
import dialogstate.FinishActivityRoundState

@Composable
internal fun FinishActivityRoundDialogContent(
    state: FinishActivityRoundState,
    onFinish: () -> Unit,
    onSwitchToScoring: () -> Unit,
    onCancel: () -> Unit,
) {
    // Modifier values are immutable, so this one instance can be safely reused by every text and
    // button below.
    val contentModifier = Modifier.fillMaxWidth()

    Text(
        text = stringResource(R.string.scorecard_finish_activity_round),
        modifier = contentModifier,
        color = LocalColors.current.text,
        style = MaterialTheme.typography.headerStyle,
    )

    Spacer(modifier = Modifier.height(4.dp))

    Text(
        text = stringResource(R.string.scorecard_finish_activity_round_description),
        modifier = contentModifier,
        color = LocalColors.current.text,
        style = MaterialTheme.typography.bodyStyle,
    )

    Spacer(modifier = Modifier.height(20.dp))

    // When state.activity is null, both the summary and its trailing 20dp spacer are skipped. The
    // finish button then sits 20dp below the description instead of after summary plus 40dp of
    // spacing.
    state.activity?.let { activity ->
        ActivitySummary(
            activity = activity,
        )
        Spacer(modifier = Modifier.height(20.dp))
    }

    // The finish button reuses the header's string resource, so the title and the button label
    // always read the same.
    ConfigButton(
        config = ButtonConfig(
            style = FinishActivityStyle,
            title = stringResource(R.string.scorecard_finish_activity_round),
            iconResId = R.drawable.ic_wave_pulse_activity,
        ),
        onClick = onFinish,
        modifier = contentModifier,
    )

    // The 8dp spacers between the three buttons give them even spacing, unlike the larger 20dp
    // gaps around the text and summary.
    Spacer(modifier = Modifier.height(8.dp))

    ConfigButton(
        config = ButtonConfig(
            style = SwitchToScoringStyle,
            title = stringResource(R.string.scorecard_switch_to_scoring),
            iconResId = R.drawable.ic_keep_score_line_chart,
        ),
        onClick = onSwitchToScoring,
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
