package app.stores.filters

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.discs.selectors.DiscImageState
import app.rentefen.RenteFenDiscItemState
import app.theme2.LocalThemeColors
import app.theme2.sectionTitle
import app.theme2.text
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.ui.discs.DiscImage
import com.regasoftware.fenvilin.R
import scaffold.AppScaffold

/**
 * A measured throw (ComposeScreens.Disc.Throws.Details): its distance, type and date and the disc
 * it was thrown with, from [RalteRenDetailsViewModel]; editing changes the throw type or the disc.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.DiscDetailsScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: RalteRenDetailsViewModel = hiltViewModel(),
) {
    val state by viewModel.stateHolder.observeAsState()
    AppScaffold(
        modifier,
        topBar = {
            FenviLinTopAppBar(activity, navController, { AppBarTitle(state?.distance.orEmpty()) }, actions = {
                TextButton(viewModel::onEditThrowClicked) { Text(stringResource(R.string.all_edit)) }
            })
        },
    ) { padding ->
        val current = state ?: return@AppScaffold
        val colors = LocalThemeColors.current
        Column(Modifier.padding(padding).fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(current.distance, color = colors.text, style = MaterialTheme.typography.displayMedium)
            listOfNotNull(current.type, current.date).forEach { Text(it, color = colors.textSecondary) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                DiscImage(Modifier, current.discImageState, 50f)
                Spacer(Modifier.width(12.dp))
                Column {
                    current.discName?.let { Text(it, color = colors.text, style = MaterialTheme.typography.sectionTitle) }
                    listOfNotNull(current.discTypeRes?.let { stringResource(it) }, current.discDetails, current.discFlightNumbers)
                        .forEach { Text(it, color = colors.textSecondary) }
                }
            }
        }
        if (current.showEditThrowDialog) {
            AlertDialog(
                onDismissRequest = viewModel::onDismissEditThrowDialog,
                confirmButton = { TextButton(viewModel::onUpdateThrowTypeClicked) { Text(stringResource(R.string.throw_details_change_type)) } },
                dismissButton = { TextButton(viewModel::onUpdateDiscClicked) { Text(stringResource(R.string.throw_details_change_disc)) } },
            )
        }
        if (current.showSelectThrowBottomSheet) {
            ModalBottomSheet(viewModel::onSelectThrowBottomSheetDismissed) {
                RalteRen.ThrowType.entries.forEach { type ->
                    Text(stringResource(type.titleRes), Modifier.fillMaxWidth().clickable { viewModel.onThrowTypeSelected(type) }.padding(16.dp), color = colors.text)
                }
            }
        }
        current.renteFenSelectDiscBottomSheetState?.let { sheet ->
            ModalBottomSheet(viewModel::onSelectDiscBottomSheetDismissed) {
                LazyColumn {
                    items(sheet.discList.filterIsInstance<RenteFenDiscItemState>(), key = { it.id }) { disc ->
                        Row(Modifier.fillMaxWidth().clickable { viewModel.onDiscSelected(disc.id) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            DiscImage(Modifier, DiscImageState(disc.image, disc.color), 40f)
                            Spacer(Modifier.width(12.dp))
                            Text(disc.name, color = colors.text)
                        }
                    }
                }
            }
        }
    }
}
