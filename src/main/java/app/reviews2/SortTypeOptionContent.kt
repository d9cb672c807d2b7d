/*
 * Draws one row of a sort-option picker as a Compose Row: a leading icon, a text label and, for
 * the selected option only, a trailing check icon. The caller passes the current sort type and a
 * variant index. The index picks which option the row stands for. Comparing that option with the
 * current sort type decides every colour and whether the check appears. The two branches differ
 * only in the option type and the icon and label resources, so any change to layout or colours has
 * to be made in both.
 */
package app.reviews2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.labelStyle
import com.fenvilin.android.screens.profile.ratings.RatingsScreenState

// Content of a sort option row: variant 0 shows the RECENT option, any other variant the HELPFUL option.
// The option whose type matches the current sort type is highlighted and gets a trailing check icon.
@Composable
fun SortTypeOptionContent(
    sortType: RatingsScreenState.SortType,
    variant: Int,
) {
    // Any variant other than 0 falls into the HELPFUL branch, including negative values and values
    // of 2 or more, so only two distinct rows can be produced.
    when (variant) {
        0 -> {
            val optionType = RatingsScreenState.SortType.RECENT
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The leading icon is tinted primary when this option is the current sort type and
                // secondary otherwise; for example, a sortType of RECENT gives primary here and
                // secondary in the HELPFUL branch.
                val iconColor = if (sortType == optionType) {
                    LocalThemeColors.current.primary
                } else {
                    LocalThemeColors.current.secondary
                }
                Icon(
                    painter = painterResource(2131231018),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = iconColor,
                )
                Spacer(Modifier.width(8.dp))
                val text = stringResource(2131886839)
                val textStyle = MaterialTheme.typography.labelStyle
                // When unselected, the label falls back to bodyText rather than secondary, so an
                // unselected row's icon and label use different theme colours.
                val textColor = if (sortType == optionType) {
                    LocalThemeColors.current.primary
                } else {
                    LocalThemeColors.current.bodyText
                }
                Text(
                    text = text,
                    color = textColor,
                    style = textStyle,
                )
                // The 12 dp spacer and the check icon are added only for the selected option, so
                // the selected row is wider than an unselected one.
                if (sortType == optionType) {
                    Spacer(Modifier.width(12.dp))
                    // This uses the same drawable resource as the check in the other branch, drawn
                    // at 16 dp, smaller than the 20 dp leading icon.
                    Icon(
                        painter = painterResource(2131231044),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = LocalThemeColors.current.primary,
                    )
                }
            }
        }
        else -> {
            val optionType = RatingsScreenState.SortType.HELPFUL
            Row(verticalAlignment = Alignment.CenterVertically) {
                val iconColor = if (sortType == optionType) {
                    LocalThemeColors.current.primary
                } else {
                    LocalThemeColors.current.secondary
                }
                Icon(
                    painter = painterResource(2131231164),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = iconColor,
                )
                Spacer(Modifier.width(8.dp))
                val text = stringResource(2131886838)
                val textStyle = MaterialTheme.typography.labelStyle
                val textColor = if (sortType == optionType) {
                    LocalThemeColors.current.primary
                } else {
                    LocalThemeColors.current.bodyText
                }
                Text(
                    text = text,
                    color = textColor,
                    style = textStyle,
                )
                if (sortType == optionType) {
                    Spacer(Modifier.width(12.dp))
                    Icon(
                        painter = painterResource(2131231044),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = LocalThemeColors.current.primary,
                    )
                }
            }
        }
    }
}
