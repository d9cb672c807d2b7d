package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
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

/**
 * The recap's menu of the round: one row for each entry the menu state holds, in the menu's
 * order. A tapped row runs its action and closes the sheet.
 */
@Composable
fun ScorecardMenuBottomSheet(
    state: WeltaZoMenuBottomSheetState,
    onStatsDefinitionsClicked: () -> Unit,
    onShowMyCourseStatsClicked: () -> Unit,
    onScorecardNotesClicked: () -> Unit,
    onEditDateTimeClicked: () -> Unit,
    onViewLeaderboardClicked: () -> Unit,
    onCourseDetailsClicked: () -> Unit,
    onLayoutMapClicked: () -> Unit,
    onPdgaRulesClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    val rows = listOf(
        state.scorecardNotesRowState to onScorecardNotesClicked,
        state.editDateTimeRowState to onEditDateTimeClicked,
        state.viewLeaderboardRowState to onViewLeaderboardClicked,
        state.courseDetailsRowState to onCourseDetailsClicked,
        state.layoutMapRowState to onLayoutMapClicked,
        state.myCourseStatsRowState to onShowMyCourseStatsClicked,
        state.statsDefinitionRowState to onStatsDefinitionsClicked,
        state.pdgaRulesRowState to onPdgaRulesClicked,
    )
    ModalBottomSheetWithBanner(BottomSheetHeaderState(null), onDismiss) {
        rows.forEach { (rowState, onClick) ->
            if (rowState != null) item { MenuRow(rowState) { onClick(); onDismiss() } }
        }
    }
}

@Composable
private fun MenuRow(state: ScorecardSettingsChevronRowState, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    Row(
        Modifier.fillMaxWidth().clickable(enabled = state.isEnabled, onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(state.iconRes), contentDescription = null, tint = colors.text)
        Spacer(Modifier.width(12.dp))
        Text(stringResource(state.titleRes), color = colors.text)
    }
}
