/*
 * Provides the composable body of one scorecard list item: a column tinted by the state's
 * background that passes the whole state to onAction when tapped. From top to bottom it stacks the
 * header, a details row with an optional icon label and score badge, optional status and body
 * sections, and finally the scorecard. Each optional section is drawn only when its state field is
 * non-null and brings its own 12 dp spacer, so gaps stay even whether or not it appears.
 */
package app.ui.rounds

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.scorecard.ListBody
import app.scorecard.ScorecardBody
import app.scorecard.ScorecardListItemState
import app.scorecard.StatusRow
import app.scorecard.TitleText
import app.scorecard.labels.LabelledIconRow
import app.scorecard.labels.ScoreBadge
import com.google.android.gms.internal.play_billing.l_2

class RoundsSectionContent(
    private val onAction: (ScorecardListItemState) -> Unit,
    private val state: ScorecardListItemState
) {
    // Content placed inside the item's OutlinedCard
    val content: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .clickable { onAction(state) }
                .background(state.background.color(), RectangleShape)
                .padding(vertical = 20.dp)
        ) {
            TitleText(state.header, Modifier.padding(horizontal = 12.dp))
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight(1f) modifier gives this first element all row width not used by the
                // icon label and badge, which pushes them to the row's end.
                l_2.j(state.details, Modifier.weight(1f))
                if (state.iconLabel != null) {
                    LabelledIconRow(state.iconLabel, Modifier.padding(start = 4.dp))
                }
                if (state.scoreBadge != null) {
                    ScoreBadge(state.scoreBadge, Modifier.padding(start = 4.dp))
                }
            }
            if (state.status != null) {
                Spacer(Modifier.height(12.dp))
                StatusRow(state.status, Modifier.padding(horizontal = 12.dp))
            }
            if (state.body != null) {
                Spacer(Modifier.height(12.dp))
                ListBody(state.body, Modifier.fillMaxWidth().padding(horizontal = 12.dp))
            }
            // This spacer is always present, so the scorecard is separated from whichever section
            // ended up last.
            Spacer(Modifier.height(12.dp))
            ScorecardBody(state.scorecard, 12.dp)
        }
    }
}
