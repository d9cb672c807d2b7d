/*
 * Shows every Scorecard.PlayFormat as a segment of one clickable card, inside a full-width column
 * with the theme background and 8dp vertical padding. The highlighted segment comes only from
 * state.selectedPlayFormat. A tap just reports the value through onPlayFormatChanged, and the
 * highlight moves only when the caller passes a new state.
 */
package app.scorecard.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.resources.toComposeString
import app.ui.card.ClickableCard
import app.ui.segment.SegmentItem
import app.ui.segment.SegmentedItems
import app.theme2.LocalThemeColors
import com.fenvilin.android.data.scorecard.Scorecard

@Composable
fun PlayFormatSelector(
    state: PlayFormatSelectorState,
    onPlayFormatChanged: (Scorecard.PlayFormat) -> Unit,
) {
    val colors = LocalThemeColors.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colors.backgroundColor(), shape = RectangleShape)
            .padding(
                horizontal = 0.dp,
                vertical = 8.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Segments follow the enum's declared order, and their labels are resolved from each
        // format's titleRes on every recomposition; exactly one segment is selected, since
        // selectedPlayFormat is always one of the entries.
        ClickableCard(
            segmentedItems = SegmentedItems(
                Scorecard.PlayFormat.entries.map { playFormat ->
                    SegmentItem(
                        text = playFormat.titleRes.toComposeString(),
                        value = playFormat,
                        selected = state.selectedPlayFormat == playFormat,
                    )
                }
            ),
            onValueChanged = onPlayFormatChanged,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
        )
    }
}
