/*
 * Draws one horizontal row of a round details card. The player part appears only when
 * playerScoreState is present, and the rating pill and info button only when roundRatingState is
 * present. The steps text is pushed to the end by a weighted spacer. Taps are only forwarded
 * through the callbacks.
 */
package roundrating

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.scorecard.labels.RoundDetailsCardState
import app.scorecard.rating.RatingState2
import app.scorecard.rating.RoundRatingPillbox
import app.scorecard.rating.RoundRatingPillboxState
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.player.PlayerAvatar
import com.regasoftware.fenvilin.R

/**
 * The player's round: photo, score against par and strokes, the round rating's pill (tapped, its
 * state goes to [onRatingClick]) with the info button ([onInfoClick]), then the round's steps.
 */
@Composable
fun RoundRatingSection(
    roundRatingCardState: RoundDetailsCardState,
    onInfoClick: () -> Unit,
    onRatingClick: (RatingState2) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalThemeColors.current
    Row(modifier.fillMaxWidth().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        roundRatingCardState.playerScoreState?.let { score ->
            PlayerAvatar(score.playerImageState, 40)
            Spacer(Modifier.width(12.dp))
            Text(score.parScore, style = MaterialTheme.typography.titleLarge, color = colorResource(score.parScoreColorRes))
            Spacer(Modifier.width(8.dp))
            // Strokes are optional. When they are null the text is skipped, but the spacers around
            // it stay.
            score.totalStrokes?.let { Text(it.toString(), color = colors.textSecondary) }
            Spacer(Modifier.width(12.dp))
        }
        roundRatingCardState.roundRatingState?.let { rating ->
            RoundRatingPillbox(RoundRatingPillboxState(rating.largeRoundRatingPillboxState.type), { onRatingClick(it.type) })
            AppBarIconButton(onInfoClick, R.drawable.ic_info)
        }
        // Takes all leftover width, which keeps the steps text at the row's end even when the
        // player or rating parts are absent.
        Spacer(Modifier.weight(1f))
        // steps is text, and anything that is not an integer shows as 0. For example, "8421" gives
        // 8421 while "" or "n/a" gives 0.
        roundRatingCardState.activityState?.let { Text(stringResource(R.string.round_steps_value, it.steps.toIntOrNull() ?: 0), color = colors.text) }
    }
}
