/*
 * Holds two composables for the recap area: a clickable full-width banner text, and the event
 * header built from EventScorecardActionsRowState. The header's flags decide which buttons and
 * whether the tooltip appear. Each tap goes straight to its callback, and nothing here keeps
 * state.
 */
package banners

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.leaderboard.EventScorecardActionsRowState
import app.theme2.LocalThemeColors
import app.theme2.text
import com.regasoftware.fenvilin.R
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/** Round ratings are free for a while: the banner above the recap; a tap goes on to them. */
@Composable
fun FreeRatingsAprilBanner(onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded area takes taps.
    Text(
        stringResource(R.string.free_ratings_april_banner),
        Modifier.fillMaxWidth().background(LocalThemeColors.current.surface).clickable(onClick = onClick).padding(16.dp),
        color = LocalThemeColors.current.text,
    )
}

/**
 * The event round's header: the event's name and round (a tap opens the event), its message, the
 * event leaderboard in place of the recap (or back), and the admin tools with their tooltip.
 */
@Composable
fun EventBanner(
    state: EventScorecardActionsRowState,
    onMessageClicked: () -> Unit,
    onLeaderboardClicked: () -> Unit,
    onBannerClicked: () -> Unit,
    onAdminToolsClicked: () -> Unit,
    onDismissAdminToolsTooltip: () -> Unit,
) {
    val colors = LocalThemeColors.current
    Column(Modifier.fillMaxWidth().background(colors.surface).padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Only this title row calls onBannerClicked; the buttons below have their own handlers.
        Row(Modifier.fillMaxWidth().clickable(onClick = onBannerClicked), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the name all the remaining width, which pushes the round label to
            // the row's end.
            Text(state.eventName, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium, color = colors.text)
            // The round label shows only when eventBorderedRoundLabelState is non-null.
            state.eventBorderedRoundLabelState?.let { Text(it.label, color = colors.text) }
        }
        Row {
            if (state.showMessageButton) {
                AppButton(ButtonState(ButtonStyle.Text, stringResource(R.string.event_message)), onMessageClicked)
            }
            // This button always shows. Its label names the view a tap switches to: scoring while
            // the leaderboard is showing, otherwise the leaderboard.
            AppButton(
                ButtonState(
                    ButtonStyle.Text,
                    stringResource(if (state.eventLeaderboardToggleButton.isShowingLeaderboard) R.string.scorecard_event_scoring else R.string.scorecard_event_leaderboard),
                ),
                onLeaderboardClicked,
            )
            if (state.showAdminToolsButton) {
                AppButton(ButtonState(ButtonStyle.Text, stringResource(R.string.event_actions_admin_tools)), onAdminToolsClicked)
            }
        }
        // The tooltip shows only while the state asks for it. Tapping it calls
        // onDismissAdminToolsTooltip, and it stays until the state clears that flag.
        if (state.showAdminToolsTooltip) {
            Text(
                stringResource(R.string.event_scorecard_admin_tools_tooltip),
                Modifier.fillMaxWidth().clickable(onClick = onDismissAdminToolsTooltip).padding(vertical = 8.dp),
                color = colors.text,
            )
        }
    }
}
