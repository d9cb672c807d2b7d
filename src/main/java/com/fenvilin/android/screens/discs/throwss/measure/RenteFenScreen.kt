package com.fenvilin.android.screens.discs.throwss.measure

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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.discs.selectors.DiscImageState
import app.elririx.RenteFenActions
import app.elririx.RenteFenEffectLambda
import app.elririx.RenteFenScreenState
import app.elririx.RenteFenScreenState.RenteFenState
import app.rentefen.RenteFenDiscItemState
import app.theme2.LocalThemeColors
import app.theme2.sectionTitle
import app.theme2.text
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.ui.discs.DiscImage
import com.regasoftware.fenvilin.R
import scaffold.AppScaffold
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * Measuring a throw (ComposeScreens.Disc.Throws.Measure): the distance between the marked start and
 * the player's position, the step to take next and its button; then the disc and the throw type
 * are chosen, and the throw is saved by [RenteFenViewModel]. The steps, the sheets and the location updates
 * run through the first commit's actions ([RenteFenActions], [DiscSelectedAction], [RenteFenEffectLambda]).
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.RenteFenScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: RenteFenViewModel = hiltViewModel(),
) {
    val state by viewModel.screenState.observeAsState()
    val lifecycleEffects = remember(viewModel) { RenteFenEffectLambda(viewModel) }
    val stepBack = remember(viewModel) { RenteFenActions(viewModel, 2) }
    val selectDisc = remember(viewModel) { DiscSelectedAction(viewModel) }
    LifecycleResumeEffect(viewModel, effects = lifecycleEffects.onHintResume)
    AppScaffold(modifier, topBar = { FenviLinTopAppBar(activity, navController, { AppBarTitle(stringResource(R.string.all_measure_throw)) }) }) { padding ->
        val current = state ?: return@AppScaffold
        // Location updates run while the screen is resumed, once the location permission is held.
        if (current.hasGrantedGpsPermissions) LifecycleResumeEffect(viewModel, effects = lifecycleEffects.onResumeEffect)
        RenteFenContent(current, Modifier.padding(padding), remember(viewModel) { RenteFenActions(viewModel, 0) }::invoke)
        current.renteFenSelectDiscBottomSheetState?.let { sheet ->
            ModalBottomSheet({ stepBack.invoke() }) {
                LazyColumn {
                    items(sheet.discList.filterIsInstance<RenteFenDiscItemState>(), key = { it.id }) { disc ->
                        Row(Modifier.fillMaxWidth().clickable { selectDisc.invoke(disc.id) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            DiscImage(Modifier, DiscImageState(disc.image, disc.color), 40f)
                            Spacer(Modifier.width(12.dp))
                            Text(disc.name, color = LocalThemeColors.current.text)
                        }
                    }
                }
            }
        }
        if (current.showThrowSelectThrowBottomSheet) {
            ModalBottomSheet({ stepBack.invoke() }) {
                RalteRen.ThrowType.entries.forEach { type ->
                    Text(
                        stringResource(type.titleRes),
                        Modifier.fillMaxWidth().clickable { lifecycleEffects.onSelectThrowTypeSheetClick(type) }.padding(16.dp),
                        color = LocalThemeColors.current.text,
                    )
                }
            }
        }
    }
}

/** The measured distance, the accuracy of the position, what to do next and the button that does it. */
@Composable
fun RenteFenContent(state: RenteFenScreenState, modifier: Modifier, onNextStep: () -> Unit) {
    val colors = LocalThemeColors.current
    val (hint, action) = when (state.renteFenState) {
        RenteFenState.SET_START -> R.string.disc_measure_stand_at_tee to R.string.disc_measure_mark_start
        RenteFenState.SET_END -> R.string.disc_measure_walk_to_disc to R.string.disc_measure_mark_landing
        RenteFenState.SELECT_DISC, RenteFenState.SELECT_THROW_TYPE, RenteFenState.SAVE_THROW -> R.string.disc_measure_throw to R.string.all_save
    }
    Column(modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        state.discImageState?.let { DiscImage(Modifier, it, 64f) }
        Text(state.distance, color = colors.text, style = MaterialTheme.typography.displayMedium)
        Text("${state.accuracyIndicatorState.accuracyText} ${state.accuracyIndicatorState.accuracyLabel}", color = colors.textSecondary)
        Text(stringResource(if (state.hasGrantedGpsPermissions) hint else R.string.disc_measure_tracking), color = colors.text, style = MaterialTheme.typography.sectionTitle)
        AppButton(ButtonState(ButtonStyle.Primary, stringResource(action), isEnabled = !state.showLoader), onNextStep, Modifier.fillMaxWidth())
    }
}
