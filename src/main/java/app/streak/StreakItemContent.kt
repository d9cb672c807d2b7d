/*
 * Draws one item of the streak screen's lazy list from a shared StreakScreenState, chosen by an
 * integer variant. Each instance is invoked inside a LazyItemScope. It reads only fields of the
 * state, plus theme colors from LocalThemeColors and typography from MaterialTheme. Variants 0 to
 * 2 map to fixed pieces of content, and any other value falls through to the player row.
 */
package app.streak

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.players.MultiPlayerPhotoView
import app.resources.EmptyBox
import app.theme2.LocalThemeColors
import app.theme2.detailsStyle
import app.theme2.nameStyle
import com.fenvilin.android.R

// Lazy list items of the streak screen; variant selects icon, details text, encouragement text or player row.
class StreakItemContent(val state: StreakScreenState, val variant: Int) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The variant is fixed at construction, so each instance always draws the same branch.
        // Values outside 0 to 2, including negatives, reach the else branch.
        when (variant) {
            0 -> {
                // The tint comes from a color resource id held in the state, so iconColorRes must
                // name a color resource for colorResource to resolve it.
                Icon(
                    painter = painterResource(R.drawable.streak),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp),
                    tint = colorResource(state.iconColorRes)
                )
            }
            1 -> {
                val style = MaterialTheme.typography.detailsStyle
                Text(
                    text = state.streakDetailsText,
                    style = style,
                    color = LocalThemeColors.current.textPrimary
                )
            }
            2 -> {
                val style = MaterialTheme.typography.bodyLarge

                // The 20dp horizontal padding keeps the centered encouragement text away from the
                // list edges.
                Text(
                    text = state.encouragementText,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = style,
                    color = LocalThemeColors.current.textSecondary,
                    textAlign = TextAlign.Center
                )
            }
            else -> {
                // The player row shows the photo, a 4dp gap, then a column holding the name and an
                // optional username, all vertically centered.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MultiPlayerPhotoView(state.photoState, 32)
                    EmptyBox(Modifier.width(4.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = state.name,
                            color = LocalThemeColors.current.textPrimary,
                            style = MaterialTheme.typography.nameStyle
                        )
                        // The username line appears only when username is non-null, and it is
                        // prefixed with @. For example, "sam" shows as "@sam".
                        state.username?.let {
                            Text(
                                text = "@${it}",
                                color = LocalThemeColors.current.textPrimary,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            }
        }
    }
}
