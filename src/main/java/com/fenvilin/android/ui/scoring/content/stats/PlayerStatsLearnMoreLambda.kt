/*
 * Lays out a rounded card that asks whether the player wants more information. The card has a
 * dismiss icon, a short prompt and a learn-more button. The two click callbacks are passed
 * straight to the icon and the button, so the card keeps no state of its own. The scope parameter
 * lets it be called as AnimatedVisibility content.
 */
package com.fenvilin.android.ui.scoring.content.stats

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttonmodel.ButtonConfig
import buttonmodel.ButtonSecondaryStyle
import buttonmodel.IconResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.IconButton
import com.fenvilin.android.ui.buttons.SecondaryButton
import kotlin.jvm.internal.Lambda
import styles.toTextStyle
import theme.AppTheme

internal class PlayerStatsLearnMoreLambda(
    val changedFlags: Int,
    val onLearnMoreClick: () -> Unit,
    val onDismissClick: () -> Unit
) : Lambda<Unit>(3) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The background is applied before the padding, so the card colour and its 12dp rounded
        // corners cover the padded area as well as the content.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .background(
                    color = AppTheme.colors().cardBackground,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
             // The question and the close icon share one row, and both are centred vertically.
             androidx.compose.foundation.layout.Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                 // A weight of 1 with fill set to true makes the question take all the width the
                 // icon leaves. This keeps the icon at the row's end and lets long text wrap
                 // instead of pushing the icon out.
                 androidx.compose.material3.Text(
                    text = stringResource(R.string.want_more_info_question),
                    modifier = Modifier.weight(1f, true),
                    color = AppTheme.colors().text,
                    style = MaterialTheme.typography.toTextStyle()
                )
                 // The xmark icon is drawn at 12dp in the theme icon colour, and tapping it calls
                 // onDismissClick.
                 IconButton(
                    icon = IconResource(R.drawable.ic_xmark),
                    onClick = onDismissClick,
                    iconSize = 12.dp,
                    tint = AppTheme.colors().icon
                )
            }
             // The 4dp gap keeps the question and the prompt close together, while the 12dp gap
             // below sets the button further apart.
             Spacer(Modifier.height(4.dp))
             // The prompt uses the secondary text colour and bodyMedium so it reads below the
             // question in weight.
             androidx.compose.material3.Text(
                text = stringResource(R.string.try_full_stats_prompt),
                color = AppTheme.colors().secondaryText,
                style = MaterialTheme.typography.bodyMedium
            )
             Spacer(Modifier.height(12.dp))
             // The secondary button shows the learn-more string and calls onLearnMoreClick. An
             // empty PaddingValues removes the padding around its label.
             SecondaryButton(
                config = ButtonConfig(
                    style = ButtonSecondaryStyle.Default,
                    text = stringResource(R.string.course_ambassador_learn_more)
                ),
                onClick = onLearnMoreClick,
                contentPadding = PaddingValues()
            )
        }
    }
}
