/*
 * Shows a course's events from Paging's LazyPagingItems under a fixed title. Only the refresh load
 * state decides what fills the space below: a centered spinner, a centered try-again button, or
 * the list. Rows read items by index, which also lets Paging load further pages as the user
 * scrolls. A tap passes the event id up, and retrying is left to the caller.
 */
package eventlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.theme2.LocalThemeColors
import app.theme2.style14Regular
import app.theme2.style16Heavy
import app.theme2.style26Tight
import com.fenvilin.android.R
import course.event.CourseEventState
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * A course's events, paged: the header, then a loader while the first page loads, a try-again button
 * when it failed, or one row per event (its name and start date) that opens the event.
 */
@Composable
fun CourseEventsList(
    events: LazyPagingItems<CourseEventState>,
    onClicked: (String) -> Unit,
    onTryAgainClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Colours come from LocalThemeColors, while text styles come from MaterialTheme.typography.
    Column(modifier.fillMaxSize().background(LocalThemeColors.current.background)) {
        // The title sits outside the load-state switch, so it stays visible while loading and on
        // error.
        Text(
            stringResource(2131888801),
            Modifier.padding(start = 20.dp, top = 34.dp, end = 20.dp, bottom = 12.dp),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.style26Tight,
        )
        // Only refresh is checked. A failure while appending a later page shows no retry button,
        // and the list just keeps what it has loaded.
        when (events.loadState.refresh) {
            is LoadState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            is LoadState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // This only reports the tap; nothing here calls retry on the paging items.
                AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.try_again)), onTryAgainClicked)
            }
            else -> LazyColumn(Modifier.fillMaxSize()) {
                // itemCount can include placeholders. events[index] gives null for an item not yet
                // loaded, and a null item or a null courseEvent is skipped by the let, so that
                // position renders nothing.
                items(events.itemCount) { index ->
                    events[index]?.courseEvent?.let { event ->
                        Column(
                            Modifier.fillMaxWidth().clickable { onClicked(event.id) }.padding(horizontal = 20.dp, vertical = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                        ) {
                            // The event name is shown in bold above its start date.
                            Text(event.name, color = LocalThemeColors.current.text, style = MaterialTheme.typography.style16Heavy)
                            // The start date is formatted in the device locale's medium date
                            // style, with no time part.
                            Text(
                                event.startDate.localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)),
                                color = LocalThemeColors.current.secondaryText,
                                style = MaterialTheme.typography.style14Regular,
                            )
                        }
                        // The divider is inside the let, so a skipped position adds no divider
                        // either.
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
