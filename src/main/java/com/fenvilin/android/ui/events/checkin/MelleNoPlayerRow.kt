package com.fenvilin.android.ui.events.checkin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkin2.DivisionAndPool
import app.checkin2.MelleNoPlayerRowState
import app.checkin2.MelleNoPlayerRowState.CheckInState
import app.checkin2.TimeAgo
import app.theme2.LocalThemeColors
import app.theme2.primary500
import app.theme2.style14Regular
import app.theme2.style16Heavy
import app.ui.state.PlayerIdentity
import com.fenvilin.android.ui.player.PlayerAvatar
import com.regasoftware.fenvilin.R
import support.draw

/**
 * A player's row on an event's check-in list: the avatar (checked while checked in), the name, the
 * second line and the check-in status. A tap hands on the player's id.
 */
fun MelleNoPlayerRow(player: MelleNoPlayerRowState, onClick: (String) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-1772052340)
    restartComposer.draw {
        val colors = LocalThemeColors.current
        Row(
            modifier.fillMaxWidth().clickable(onClick = MelleNoPlayerRowClick(onClick, player)).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CheckedRoundedAvatarImage(player, currentComposer, 0)
            Column(Modifier.weight(1f).padding(start = 12.dp)) {
                Text(player.name, color = colors.primaryText, style = MaterialTheme.typography.style16Heavy)
                SecondaryText(player, currentComposer, 0)
            }
            val status = when (player.checkInState) {
                CheckInState.CHECKED_IN -> R.string.event_check_in_status_checked_in
                CheckInState.REGISTERED -> R.string.event_check_in_status_not_checked_in
                CheckInState.PLAYING -> R.string.event_check_in_status_playing
                CheckInState.MUST_COMPLETE_PREV_ROUND -> R.string.event_must_complete_previous_round
                CheckInState.REENTRY_ELIGIBLE -> R.string.event_check_in_status_reentry
                CheckInState.FINISHED -> R.string.event_check_in_status_finished
                CheckInState.NONE -> null
            }
            status?.let { Text(stringResource(it), color = colors.primary500, style = MaterialTheme.typography.style14Regular) }
        }
    }
    restartComposer.endRestartGroup()?.updateScope(MelleNoPlayerRowComposable(player, onClick, modifier, changed))
}

/** The player's avatar, with a check mark at its corner while the player is checked in. */
fun CheckedRoundedAvatarImage(player: MelleNoPlayerRowState, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(1493614035)
    restartComposer.draw {
        Box(Modifier.size(40.dp)) {
            (player.avatarImageState as? PlayerIdentity)?.let { PlayerAvatar(it, 40) }
            if (player.checkInState == CheckInState.CHECKED_IN) {
                Icon(
                    painterResource(R.drawable.ic_checked_circle_filled),
                    stringResource(R.string.event_check_in_status_checked_in),
                    Modifier.size(16.dp).align(Alignment.BottomEnd),
                    LocalThemeColors.current.primary500,
                )
            }
        }
    }
    restartComposer.endRestartGroup()?.updateScope(CheckedRoundedAvatarImageComposable(player, changed))
}

/** The row's second line: the division and pool, or how long ago the last league round was, else the username. */
fun SecondaryText(text: MelleNoPlayerRowState, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-213190874)
    restartComposer.draw {
        val secondary = when (val state = text.secondaryTextState) {
            is DivisionAndPool -> listOfNotNull(state.division, state.pool).joinToString(" · ")
            is TimeAgo -> state.timeAgo
            else -> text.username
        }
        secondary?.let { Text(it, color = LocalThemeColors.current.secondaryText, style = MaterialTheme.typography.style14Regular) }
    }
    restartComposer.endRestartGroup()?.updateScope(SecondaryTextComposable(text, changed))
}
