/*
 * Draws one leaderboard row with the rank, the player image, the name with optional extra info,
 * and the value with optional info aligned to the end. When the entry is the viewer's own, the row
 * background is the primary color and its alpha is animated. A keyed effect raises a local flag,
 * which drops the target alpha to 0.5. The finished listener then clears the flag, so the alpha
 * animates back toward 1.
 */
package com.fenvilin.android.ui.leaderboards

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import design.themeColors
import leaderboard.LeaderboardEntryState
import player.RoundedPlayerImage
import theme.LocalAppColors
import theme.entryTextStyle

@Composable
fun LeaderboardEntryRow(
    state: LeaderboardEntryState,
    modifier: Modifier = Modifier,
) {
    // This one flag decides both the background color and whether the pulse starts.
    val trialPlayer = state.isSelf
    // `remember` keeps the flag across recompositions. It starts false, so the first target alpha
    // is 1f and no animation runs until the effect below sets it.
    var animateIn = remember { mutableStateOf(false) }
    // For example, flag true gives target 0.5f, and flag false gives target 1f. Each change of
    // target starts a new three-iteration run of the spec below.
    val targetAlpha = if (animateIn.value) {
        0.5f
    } else {
        1f
    }
    // Pulses the highlighted row three times, then settles back to full opacity.
    val animAlpha = animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = repeatable(
            iterations = 3,
            animation = tween(
                durationMillis = 250,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "trial-pulse-anim-alpha",
        finishedListener = { animateIn.value = false }
    )
    // The effect is keyed on `trialPlayer`, so it reruns only when `isSelf` changes. It never sets
    // the flag false itself; the animation's finished listener does that.
    LaunchedEffect(trialPlayer) {
        if (trialPlayer) {
            animateIn.value = true
        }
    }

    // Only the own row reads `animAlpha`. Other rows use the plain background, so their alpha
    // animation has no visible effect.
    val backgroundColor: Color =
        if (trialPlayer) {
            LocalAppColors.current.primary.copy(alpha = animAlpha.value)
        } else {
            LocalAppColors.current.background
        }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RectangleShape)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The minimum width of 34dp gives short and long ranks the same column start for the image
        // that follows.
        Text(
            text = state.rank,
            style = MaterialTheme.typography.entryTextStyle(),
            modifier = Modifier
                .widthIn(min = 34.dp)
                .padding(end = 4.dp),
            color = themeColors().textPrimary
        )

        RoundedPlayerImage(
            state.roundedPlayerImageState,
            32.dp
        )
        // Weight 1f lets this column take all leftover width, which pushes the value column to the
        // row's end edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, end = 16.dp)
        ) {
            Text(
                text = state.playerName,
                style = MaterialTheme.typography.entryTextStyle(),
                color = themeColors().textPrimary
            )
            // A null `additionalInfo` leaves only the name line, with no empty second line.
            state.additionalInfo?.let {
                Text(
                    text = it, style = MaterialTheme.typography.bodyMedium,
                    color = themeColors().textTertiary
                )
            }
        }
        Column(
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = state.value, style = MaterialTheme.typography.entryTextStyle(),
                color = themeColors().textPrimary
            )
            // A null `valueInfo` leaves only the value line.
            state.valueInfo?.let {
                Text(
                    text = it, style = MaterialTheme.typography.bodyMedium,
                    color = themeColors().textTertiary
                )
            }
        }
    }
}
