/*
 * Shows a disc's details from the view model's events LiveData in one lazy list, and draws nothing
 * below the top bar until that LiveData emits. The in-bag checkbox goes through one remembered
 * DiscDetailsInBagAction. The edit button builds its route from the view model's screen arguments,
 * not from the observed state. Each throw row opens that throw's details only when it carries an
 * id. The list is rebuilt from the latest value whenever the LiveData emits again.
 */
package app.context

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.date.DateFormatter
import app.theme2.LocalThemeColors
import app.theme2.text
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.discs.details.DiscDetailsInBagAction
import com.fenvilin.android.screens.discs.details.DiscDetailsViewModel
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.ui.discs.DiscRow
import com.regasoftware.fenvilin.R
import scaffold.AppScaffold
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * A disc of the bag (ComposeScreens.Disc.Details): its row with the in-bag checkbox, the button
 * that edits it, and its throws, each opening its details; from [DiscDetailsViewModel].
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.DiscDetailsRoute(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: DiscDetailsViewModel = hiltViewModel(),
) {
    // observeAsState is given no initial value here, so state stays null until the first emission.
    val state by viewModel.events.observeAsState()
    // Keyed on the view model, so the same action object is kept across recompositions and rebuilt
    // only for another view model. The DiscRow callback below drops its first argument and passes
    // on only the new in-bag flag.
    val onInBagChanged = remember(viewModel) { DiscDetailsInBagAction(viewModel) }
    AppScaffold(modifier, topBar = { FenviLinTopAppBar(activity, navController, { AppBarTitle(stringResource(R.string.disc_detail_title)) }) }) { padding ->
        val current = state ?: return@AppScaffold
        // Reached only when state holds a value, because the line above returns from the
        // scaffold's content lambda on null; the top bar is still drawn in that case.
        val colors = LocalThemeColors.current
        LazyColumn(Modifier.padding(padding).fillMaxSize()) {
            // The last two DiscRow callbacks do nothing.
            item { DiscRow(Modifier, current.uiDiscData, { _, inBag -> onInBagChanged(inBag) }, { }, { }) }
            item {
                // The edit route takes discId from viewModel.screenArgs, so it works even before
                // the observed state carries the disc.
                AppButton(
                    ButtonState(ButtonStyle.Primary, stringResource(R.string.disc_update_disc)),
                    { navController.navigate(ComposeScreens.Disc.Edit(viewModel.screenArgs.discId)) },
                    Modifier.fillMaxWidth().padding(8.dp),
                )
            }
            // With no throws, a message item follows the button, and the items call below then
            // adds no rows.
            if (current.throwDetails.isEmpty()) {
                item {
                    Column(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.disc_no_throws_title), color = colors.text)
                        Text(stringResource(R.string.disc_no_throws_message), color = colors.textSecondary)
                    }
                }
            }
            // A row is clickable only when ralteRenId is non-null; with null, taps do nothing and
            // no navigation happens.
            items(current.throwDetails) { row ->
                Column(
                    Modifier.fillMaxWidth()
                        .clickable(enabled = row.ralteRenId != null) { row.ralteRenId?.let { navController.navigate(ComposeScreens.Disc.Throws.Details(it)) } }
                        .padding(16.dp),
                ) {
                    Text(row.throwDetailsState.distanceLabel, color = colors.text, style = MaterialTheme.typography.titleMedium)
                    // listOfNotNull drops whichever secondary line is null. For example, with
                    // detailsLabel null and a thrown date set, the row shows the distance and one
                    // line with the formatted date; with both null it shows only the distance.
                    listOfNotNull(row.throwDetailsState.detailsLabel, row.thrownDate?.let { DateFormatter.formatDefault(it) })
                        .forEach { Text(it, color = colors.textSecondary) }
                }
                // A divider follows every throw row, including the last.
                HorizontalDivider(color = colors.divider)
            }
        }
    }
}
