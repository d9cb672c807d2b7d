/*
 * Draws one tappable leaderboard choice: a title over a description on the theme's surface color,
 * with a small trailing icon. A tap hands the row's record type, course id and layout id to the
 * caller.
 */
package leaderboard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.style16Heavy
import app.theme2.style16Regular
import com.fenvilin.android.data.leaderboard.PlayerRecordType

/**
 * Everything shown comes from state and the row keeps no state of its own, so composing it with a
 * new state value redraws it.
 */
@Composable
fun leaderboardRow(
    state: SelectLeaderboardRowState,
    onClick: (PlayerRecordType?, Int?, Int?) -> Unit,
) {
    // Padding comes after background and clickable, so both the fill and the tap area cover the 12
    // dp margin.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalThemeColors.current.surface)
            .clickable {
                // The nullable fields are forwarded unchanged, so the callback must accept any of
                // them being null.
                onClick(state.playerRecordType, state.courseId, state.courseLayoutId)
            }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight makes the text take all width left after the spacer and icon, keeping the icon at
        // the row's end even for long titles.
        Column(modifier = Modifier.weight(1f)) {
            // The title uses the primary text color with the heavy 16 style, which sets it above
            // the description.
            Text(
                text = state.title,
                color = LocalThemeColors.current.textPrimary,
                style = MaterialTheme.typography.style16Heavy,
            )
            // The description uses the secondary color and the regular weight of the same size.
            Text(
                text = state.description,
                color = LocalThemeColors.current.textSecondary,
                style = MaterialTheme.typography.style16Regular,
            )
        }
        // A fixed 16 dp gap keeps even a long title clear of the icon.
        Spacer(modifier = Modifier.width(16.dp))
        // The icon has a null content description, so accessibility services skip it and read only
        // the two texts.
        Icon(
            painter = painterResource(2131231048),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalThemeColors.current.textPrimary,
        )
    }
}
