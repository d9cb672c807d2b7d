/*
 * Builds the round's menu sheet from WeltaZoMenuBottomSheetState. Each optional part of the state
 * that is non-null becomes one list item, and each tap forwards to its own callback. Row states
 * are paired with their callbacks in a list, so one loop draws all of them. The edit button, the
 * action rows and the delete button call onDismiss after their callback. The retry banner, the
 * stats switch and the notification banner's action leave the sheet open.
 */
package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventscore.WeltaZoMenuBottomSheetState
import app.scorecard.details.ScorecardSettingsChevronRowState
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import app.theme2.LocalThemeColors
import app.theme2.text
import com.regasoftware.fenvilin.R
import ui.buttons.AppButton

/**
 * The recap's menu of the round: the event round's loading or retry banner, the lock message,
 * one row for each entry the menu state holds, in the menu's order, the stats switch and the
 * delete button. A tapped row runs its action and closes the sheet.
 */
@Composable
fun ScorecardMenuBottomSheet(
    state: WeltaZoMenuBottomSheetState,
    onRetryEventRoundMeClicked: () -> Unit,
    onRalreNoClicked: () -> Unit,
    onShareCardCastClicked: () -> Unit,
    onEditScorecardClicked: () -> Unit,
    onLayoutNotesClicked: () -> Unit,
    onStatsDefinitionsClicked: () -> Unit,
    onShowMyCourseStatsClicked: () -> Unit,
    onScorecardNotesClicked: () -> Unit,
    onEditDateTimeClicked: () -> Unit,
    onViewLeaderboardClicked: () -> Unit,
    onExportCsvClicked: () -> Unit,
    onCourseDetailsClicked: () -> Unit,
    onLayoutMapClicked: () -> Unit,
    onRateCourseClicked: () -> Unit,
    onDeleteScorecardClicked: () -> Unit,
    onStatsToggleChanged: (Boolean) -> Unit,
    onPdgaRulesClicked: () -> Unit,
    onLocalNotificationBannerDismissed: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Pairs each optional row state with its callback, and this order is the order the rows appear
    // in. The edit button is not in this list; it is drawn separately above the rows.
    val rows = listOf(
        state.ralreNoRowState to onRalreNoClicked,
        state.shareCardcastRowState to onShareCardCastClicked,
        state.layoutNotesRowState to onLayoutNotesClicked,
        state.scorecardNotesRowState to onScorecardNotesClicked,
        state.editDateTimeRowState to onEditDateTimeClicked,
        state.viewLeaderboardRowState to onViewLeaderboardClicked,
        state.courseDetailsRowState to onCourseDetailsClicked,
        state.layoutMapRowState to onLayoutMapClicked,
        state.rateCourseRowState to onRateCourseClicked,
        state.myCourseStatsRowState to onShowMyCourseStatsClicked,
        state.exportCsvRowState to onExportCsvClicked,
        state.statsDefinitionRowState to onStatsDefinitionsClicked,
        state.pdgaRulesRowState to onPdgaRulesClicked,
    )
    // Read once here and shared by every item below.
    val colors = LocalThemeColors.current
    // The header has no title. A notification banner, when the state holds one, reports its action
    // through onLocalNotificationBannerDismissed.
    ModalBottomSheetWithBanner(
        BottomSheetHeaderState(null),
        onDismiss,
        banner = state.localNotificationBannerState,
        onBannerAction = onLocalNotificationBannerDismissed,
    ) {
        // The event round's details: loading, or failed with a retry.
        state.eventRoundMeRetryBannerState?.let { banner ->
            item {
                // The row takes taps only while not loading, so taps during a load start no
                // further retries.
                Row(
                    Modifier.fillMaxWidth().clickable(enabled = !banner.isLoading, onClick = onRetryEventRoundMeClicked).padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The spinner sits before the text only while loading; otherwise the text
                    // alone shows.
                    if (banner.isLoading) CircularProgressIndicator(Modifier.padding(end = 12.dp))
                    Text(banner.text, color = colors.text)
                }
            }
        }
        // The lock message is plain text and cannot be tapped.
        state.lockedScorecardRowState?.let { item { Text(it.message, Modifier.padding(16.dp), color = colors.text) } }
        // The edit button appears only when the state holds one; a tap edits and then closes the
        // sheet.
        state.editRoundButtonState?.let { button ->
            item { AppButton(button, { onEditScorecardClicked(); onDismiss() }, Modifier.fillMaxWidth().padding(16.dp)) }
        }
        // A null row state draws nothing. For example, if only rateCourseRowState and
        // exportCsvRowState are set, two rows appear, rate course first.
        rows.forEach { (rowState, onClick) ->
            if (rowState != null) item { MenuRow(rowState) { onClick(); onDismiss() } }
        }
        state.statsToggleRowState?.let { toggle ->
            item {
                // The label takes the remaining width through weight, which pushes the switch to
                // the end.
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(toggle.labelRes), Modifier.weight(1f), color = colors.text)
                    // The switch shows the state's isChecked and reports the new value. It moves
                    // only once the state's isChecked changes.
                    Switch(toggle.isChecked, onStatsToggleChanged, enabled = toggle.isEnabled)
                }
            }
        }
        // Unlike the other parts, the delete button is not optional and always ends the list.
        item {
            AppButton(state.deleteScorecardScorecardRowState, { onDeleteScorecardClicked(); onDismiss() }, Modifier.fillMaxWidth().padding(16.dp))
        }
    }
}

/**
 * A tappable row with an icon, a title that fills the width, and an optional pro icon at the end.
 * When isEnabled is false, the row ignores taps.
 */
@Composable
private fun MenuRow(state: ScorecardSettingsChevronRowState, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    Row(
        Modifier.fillMaxWidth().clickable(enabled = state.isEnabled, onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative and the title carries the meaning, so it has no content
        // description.
        Icon(painterResource(state.iconRes), contentDescription = null, tint = colors.text)
        Spacer(Modifier.width(12.dp))
        Text(stringResource(state.titleRes), Modifier.weight(1f), color = colors.text)
        // The pro icon appears only when showProIcon is set, after the title at the row's end.
        if (state.showProIcon) Icon(painterResource(R.drawable.ic_pro), contentDescription = null, tint = colors.text)
    }
}
