/*
 * Draws one scorecard list entry as a clickable column: header, title row with an optional route
 * icon, optional event label, optional tee-time details, then buttons. The scope and changed
 * arguments are not read, and a tap anywhere on the entry calls onSelect with item.id through
 * ScorecardListItemSelectLambda.
 */
package com.fenvilin.android.ui.scorecard.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.scorecard.ScoreSummaryHeader

internal class ScorecardListItemContentLambda(
    val onSelect: (Int?) -> Unit,
    val item: HomeYouItem
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Remembered with onSelect and item as keys, so the click handler object is rebuilt only
        // when either changes and clickable gets the same lambda across other recompositions.
        val onClick = remember(onSelect, item) { ScorecardListItemSelectLambda(onSelect, item) }
        // Modifier order matters here: clickable comes first, so the whole entry including its
        // padding takes taps, and background precedes padding, so the color also fills the 20dp
        // vertical padding.
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .background(item.backgroundColor.resolve(), RectangleShape)
                .padding(vertical = 20.dp),
            content = {
                ScorecardListHeader(item.header, Modifier.padding(horizontal = 12.dp))
                Spacer(Modifier.height(12.dp))
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the title all the row width left after the 16dp icon, or
                    // the full row when the icon is hidden.
                    ScoreSummaryHeader(item.title, Modifier.weight(1f))
                    if (item.showIcon) {
                        Icon(
                            painter = painterResource(R.drawable.ic_gps_tracks_route_path),
                            contentDescription = null,
                            tint = ThemeLocals.current.primary(),
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
                item.eventLabel?.let { label ->
                    Spacer(Modifier.height(12.dp))
                    // This label and the details below each add their own 12dp spacer inside their
                    // null check, so a missing section leaves no gap; with both null the order is
                    // header, 12dp, title row, 12dp, buttons.
                    ScorecardListEventLabel(
                        label,
                        Modifier.padding(horizontal = 12.dp)
                    )
                }
                item.teeTimeDetails?.let { details ->
                    Spacer(Modifier.height(12.dp))
                    // Unlike the event label, the details also fill the column width before their
                    // horizontal padding is applied.
                    ScorecardListEventTeeTimeDetails(
                        details,
                        Modifier.fillMaxWidth().padding(horizontal = 12.dp)
                    )
                }
                Spacer(Modifier.height(12.dp))
                ButtonContent(item.buttons, 12.dp, null)
            }
        )
    }
}
