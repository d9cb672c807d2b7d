/*
 * Emits flow-row content for an event time. It shows a date range taken from time.first, then an 8
 * dp gap, then a time text taken from time.second. Both texts are centred vertically on the row
 * line, so text of different heights shares a common midline. It is an extension on FlowRowScope,
 * so it must be called inside a FlowRow, because align here is that scope's modifier.
 */
package com.fenvilin.android.ui.events.details.header

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.time.DateRangeText
import com.fenvilin.android.ui.time.TimeText
import eventheader.EventTime

class EventDetailsHeaderTime1(
    private val time: EventTime
) {
    @Composable
    operator fun FlowRowScope.invoke() {
        DateRangeText(
            dateRange = time.first,
            color = ThemeLocals.colors.current.textPrimary,
            style = MaterialTheme.typography.bodyMedium,
            textSizeSp = 16,
            modifier = Modifier.align(Alignment.CenterVertically),
        )
        // The fixed 8 dp gap is a flow item of its own, so if the row wraps, it can end up at the
        // end of a line.
        Spacer(Modifier.width(8.dp))
        TimeText(
            time = time.second,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}
