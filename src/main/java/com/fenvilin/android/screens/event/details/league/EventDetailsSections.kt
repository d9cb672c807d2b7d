package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.event.EventDetailsDocumentsItemState
import app.event.details2.EventDetailsScheduleDayItemState
import app.event.details2.ScheduleDayState
import app.eventdetails2.EventDetailsScreenState
import app.theme2.LocalThemeColors
import app.theme2.style14Regular
import app.theme2.style16Heavy
import com.fenvilin.android.networking.api.events.models.EventAdminAction
import com.fenvilin.android.ui.course.contact.ContactSection
import com.regasoftware.fenvilin.R
import eventadmin.AdminActionsState
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * The event's locations, schedule, contact, staff, documents, links, sponsors and fine print, each
 * drawn when the event has it. A course or store location opens its page; a link opens in the
 * browser.
 */
fun LazyListScope.eventDetailsSections(
    state: EventDetailsScreenState,
    modifier: Modifier,
    onLocationClicked: (String) -> Unit,
    onGetDirectionsClicked: (String) -> Unit,
    onScheduleItemLeaderboardClicked: (Int) -> Unit,
    onContactEmailClicked: () -> Unit,
    onContactCallClicked: () -> Unit,
    onContactTextClicked: () -> Unit,
    onDownloadDocumentClicked: (String) -> Unit,
) {
    if (state.locationsSectionsState.items.isNotEmpty()) {
        item { SectionTitle(R.string.event_details_locations, modifier) }
        items(state.locationsSectionsState.items) { location ->
            Column(modifier.clickable(location.clickable) { onLocationClicked(location.locationId) }) {
                Text(location.name, style = MaterialTheme.typography.style16Heavy)
                AppButton(ButtonState(ButtonStyle.Text, stringResource(R.string.get_directions)), { onGetDirectionsClicked(location.locationId) })
            }
        }
    }
    state.scheduleSectionState.dayStates.filterIsInstance<ScheduleDayState>().takeIf { it.isNotEmpty() }?.let { days ->
        item { SectionTitle(R.string.event_details_schedule, modifier) }
        days.forEach { day ->
            item { Text(day.dayLabel, modifier, style = MaterialTheme.typography.style16Heavy) }
            items(day.items.filterIsInstance<EventDetailsScheduleDayItemState>()) { entry -> ScheduleItem(entry, modifier, onGetDirectionsClicked, onScheduleItemLeaderboardClicked) }
        }
    }
    state.contactSectionState?.let { contact ->
        item { ContactSection(contact, onContactCallClicked, onContactTextClicked, {}, onContactEmailClicked, {}, Modifier.padding(vertical = 8.dp)) }
    }
    state.staffSectionState?.let { staff ->
        item { SectionTitle(R.string.event_details_staff, modifier) }
        items(staff.items) { member -> TitledText(member.name, member.role, modifier) }
    }
    state.documentsSectionState?.let { documents ->
        item { SectionTitle(R.string.event_details_documents, modifier) }
        items(documents.items.filterIsInstance<EventDetailsDocumentsItemState>()) { document ->
            TitledText(document.name, document.description, modifier.clickable { onDownloadDocumentClicked(document.documentId) })
        }
    }
    state.linkSectionState?.let { links ->
        item { SectionTitle(R.string.event_details_links, modifier) }
        items(links.items) { link ->
            val uriHandler = LocalUriHandler.current
            TitledText(link.name, link.description, modifier.clickable { uriHandler.openUri(link.url) })
        }
    }
    state.sponsorsSectionState?.let { sponsors ->
        item { SectionTitle(R.string.event_details_sponsors, modifier) }
        item { Text(sponsors.sponsors, modifier, style = MaterialTheme.typography.style14Regular) }
    }
    state.finePrintSectionState?.let { finePrint ->
        item { SectionTitle(R.string.event_details_fine_print, modifier) }
        item { Text(finePrint.finePrintMarkdown, modifier, style = MaterialTheme.typography.style14Regular) }
    }
}

/** A scheduled item: its name, times, days and place, with directions to the place and, for a started round, its leaderboard. */
@Composable
private fun ScheduleItem(entry: EventDetailsScheduleDayItemState, modifier: Modifier, onGetDirectionsClicked: (String) -> Unit, onLeaderboardClicked: (Int) -> Unit) {
    Column(modifier) {
        Text(entry.name, style = MaterialTheme.typography.style16Heavy)
        listOfNotNull(entry.dateRangeRowState.id, entry.multiDayEventDisplay, entry.locationText, entry.description).forEach {
            Text(it, color = LocalThemeColors.current.secondaryText, style = MaterialTheme.typography.style14Regular)
        }
        Row {
            if (entry.showDirectionsButton) {
                AppButton(ButtonState(ButtonStyle.Text, stringResource(R.string.get_directions)), { onGetDirectionsClicked(entry.locationId) })
            }
            val round = entry.roundNumber
            if (entry.showLeaderboardButton && round != null) {
                AppButton(ButtonState(ButtonStyle.Text, stringResource(R.string.scorecard_leaderboard_button)), { onLeaderboardClicked(round) })
            }
        }
    }
}

@Composable
private fun SectionTitle(title: Int, modifier: Modifier) {
    Column(modifier) {
        HorizontalDivider(color = LocalThemeColors.current.divider)
        Text(stringResource(title), Modifier.padding(top = 8.dp), style = MaterialTheme.typography.style16Heavy)
    }
}

@Composable
private fun TitledText(title: String, text: String?, modifier: Modifier) {
    Column(modifier) {
        Text(title, style = MaterialTheme.typography.style14Regular)
        text?.let { Text(it, color = LocalThemeColors.current.secondaryText, style = MaterialTheme.typography.style14Regular) }
    }
}

/** Manage event's sheet: one row for each of the event's admin links, a tap opens it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdminLinksSheet(state: AdminActionsState, onAdminLinkClicked: (EventAdminAction.Type) -> Unit, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismiss) {
        state.actions.forEach { action ->
            AppButton(
                ButtonState(ButtonStyle.Text, action.text, startIconRes = action.icon, endIconRes = action.trailingIcon),
                { onAdminLinkClicked(action.type) },
                Modifier.fillMaxWidth(),
            )
        }
    }
}
