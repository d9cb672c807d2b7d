/*
 * Lays out the card from ActivityCardState alone; the only thing it sends back is onClick from the
 * enable button.
 */
package activitycard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.activity.ActivityCardState
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.player.PlayerAvatar
import com.regasoftware.fenvilin.R
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * The activity card of a round: the player's photo, name and username, then the round's steps
 * while activity metrics are on, or the button that turns them on ([onClick]).
 */
@Composable
fun AvatarRow(activityCardState: ActivityCardState, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalThemeColors.current
    // spacedBy puts 8dp between the name row and the steps line or button.
    Column(modifier.fillMaxWidth().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The avatar is drawn at size 40, with a 12dp spacer between it and the text column.
        Row(verticalAlignment = Alignment.CenterVertically) {
            PlayerAvatar(activityCardState.playerImageState, 40)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(activityCardState.name, style = MaterialTheme.typography.titleMedium, color = colors.text)
                // An empty username hides the second line. createActivityCardState turns a missing
                // username into an empty one, so both cases end here.
                if (activityCardState.username.isNotEmpty()) {
                    Text(activityCardState.username, style = MaterialTheme.typography.bodyMedium, color = colors.textSecondary)
                }
            }
        }
        val steps = activityCardState.steps
        // With metrics off, the button shows whatever steps holds. With metrics on and no steps
        // value, nothing appears below the name row.
        if (!activityCardState.activityMetricsEnabled) {
            AppButton(ButtonState(ButtonStyle.Secondary, stringResource(R.string.round_enable_step_counting)), onClick, Modifier.fillMaxWidth())
        } else if (steps != null) {
            Text(stringResource(R.string.round_steps_value, steps), color = colors.text)
        }
    }
}
