package com.fenvilin.android.screens.scorecard.notes

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.content.ScorecardNotesScreenState
import app.ui.content.TopAppBarState
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.regasoftware.fenvilin.R

/**
 * The round's notes (ComposeScreens.Scorecard.Notes): [ScorecardNotesViewModel]'s text, editable by
 * the round's owner, and the save action, enabled once the text changed.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ScorecardNotesScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: ScorecardNotesViewModel = hiltViewModel<ScorecardNotesViewModel>(),
) {
    val topAppBarState = viewModel.topAppBarState.observeAsState(TopAppBarState(false))
    val state by viewModel.screenState.observeAsState(ScreenState.Loading)
    Column(modifier.fillMaxSize()) {
        FenviLinCenterAlignedTopAppBar(
            title = { Text(stringResource(R.string.scorecard_notes)) },
            navigationIcon = { TopAppBarBackButton { if (!navController.navigateUp()) activity.finish() } },
            actions = ScorecardNotesTopBar(viewModel, topAppBarState),
        )
        BaseScreen<ScorecardNotesScreenState>(state) { content ->
            OutlinedTextField(
                value = content.notes,
                onValueChange = viewModel::onNotesChanged,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                enabled = content.canEdit,
                label = { Text(stringResource(R.string.notes)) },
                minLines = 4,
            )
        }
    }
}
