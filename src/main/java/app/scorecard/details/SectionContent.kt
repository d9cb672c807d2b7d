/*
 * Supplies two fixed composable blocks, each a header row with icon and title above one line of
 * explanatory text. Both read text and tint colors from LocalThemeColors, so they follow whichever
 * theme the caller's composition provides; neither takes parameters or holds state.
 */
package app.scorecard.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.emphasizedLabel
import app.theme2.sectionSubtitle
import app.theme2.sectionTitle
import app.ui.components.SizedIcon
import com.regasoftware.fenvilin.R

internal object SectionContent {

    // Icon and title row followed by an explanatory line.
    val secondary: @Composable () -> Unit = {
        Column {
            // Centers the 20dp image against the title text.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Decorative icon: the null content description keeps it out of accessibility
                // announcements.
                Image(
                    painter = painterResource(R.drawable.ic_golf_disc),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.round_ratings_is_off),
                    color = LocalThemeColors.current.textColor,
                    style = MaterialTheme.typography.emphasizedLabel
                )
            }
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.to_activate_round_ratings_go_to_your_account),
                color = LocalThemeColors.current.textColor,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    /**
     * Same layout as secondary, but with a tinted 16-unit icon, an 8dp gap and section title
     * styles.
     */
    val iconHeader: @Composable () -> Unit = {
        Column {
            // No vertical alignment is given, so the icon and title align to the row's top.
            Row {
                // Icon and both strings are passed as integer resource ids directly rather than
                // through R fields.
                SizedIcon(16, painterResource(2131231295), LocalThemeColors.current.iconTint)
                Spacer(Modifier.width(8.dp))
                Text(
                    text = stringResource(2131887032),
                    color = LocalThemeColors.current.textColor,
                    style = MaterialTheme.typography.sectionTitle
                )
            }
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(2131887126),
                color = LocalThemeColors.current.textColor,
                style = MaterialTheme.typography.sectionSubtitle
            )
        }
    }
}
