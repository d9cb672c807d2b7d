/*
 * Draws the streak page. StreakScreen observes the view model's dialogChannel LiveData as the
 * page's whole state. BaseScreen decides between the loading state, its okay dialog and the
 * content, and StreakViewModel's content object draws a loaded StreakScreenState. ShareSheet lays
 * out a streak state as one lazy column: a spacer, four StreakItemContent variants, a second
 * spacer and an optional share button. It draws the achievement share dialog over the column
 * whenever the state holds one. ShareSheet takes its Composer and changed flags as plain arguments
 * and runs its body through composer.draw.
 */
package app.compose.screens

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.screens.actions.AchievementShareDialogState
import app.streak.ComposableSingletons
import app.streak.SpacerItem
import app.streak.StreakItemContent
import app.streak.StreakScreenState
import com.fenvilin.android.R
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.streak.StreakScreenContent
import com.fenvilin.android.screens.streak.StreakViewModel
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.fenvilin.android.ui.dialogs.sharing.AchievementShareDialog
import support.draw
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * The streak screen (ComposeScreens.Streak): the streak's weeks, its encouragement and the player under
 * the screen's top bar, drawn by [StreakScreenContent] from the view model's state.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SharedTransitionScope.StreakScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: StreakViewModel = hiltViewModel(),
) {
    // The state starts as ScreenState.Loading until the LiveData emits its first value.
    val state by viewModel.dialogChannel.observeAsState(ScreenState.Loading)
    // Keyed on the view model, so recomposition reuses the same content object.
    val content = remember(viewModel) { StreakScreenContent(viewModel) }
    Scaffold(
        modifier,
        topBar = {
            FenviLinCenterAlignedTopAppBar(
                ComposableSingletons.lambda1 as @Composable () -> Unit,
                navigationIcon = { TopAppBarBackButton { navController.popBackStack() } },
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            // On dismissal the dialog state is cleared first and onShareClicked runs second. If
            // that call sets a new dialog state, the earlier clear does not erase it. The loaded
            // state is passed on with the current composer and 0 as the changed flags.
            BaseScreen<StreakScreenState>(
                state = state,
                onOkayDialogDismissed = {
                    viewModel.shareDialogState = null
                    viewModel.onShareClicked()
                },
            ) { streak -> content(streak, currentComposer, 0) }
        }
    }
}

/** The streak's icon, weeks, encouragement and player, with the share button and its dialog. */
fun ShareSheet(
    state: StreakScreenState,
    onShareClicked: () -> Unit,
    onShareSelectionClicked: (AchievementShareDialogState.Selection) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) = composer.draw {
    // A null modifier falls back to Modifier. Items are centered and spaced 8dp apart.
    LazyColumn(
        (modifier ?: Modifier).fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item { SpacerItem.spacerItem(this) }
        // The range 0..3 adds four items in order. Each is drawn by StreakItemContent from the
        // same state with its own variant number.
        for (variant in 0..3) item { StreakItemContent(state, variant)(this) }
        item { SpacerItem.spacerItemAlt(this) }
        // When showShareButton is false, the button is left out of the list entirely.
        if (state.showShareButton) {
            item { AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.all_share)), onShareClicked, Modifier.fillMaxWidth()) }
        }
    }
    // The dialog is drawn after the column, only while shareDialogState is non-null, so setting
    // that state to null closes it.
    state.shareDialogState?.let { AchievementShareDialog(it, onShareSelectionClicked, onDismiss) }
}
