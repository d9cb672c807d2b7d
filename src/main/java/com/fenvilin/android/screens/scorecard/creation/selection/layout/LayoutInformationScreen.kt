package com.fenvilin.android.screens.scorecard.creation.selection.layout

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.theme2.LocalThemeColors
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.regasoftware.fenvilin.R

/**
 * What layouts are (ComposeScreens.ScorecardSetup.LayoutInformation, opened from the layout step):
 * the classic and the smart kind, each with its description. It has no view model.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.LayoutInformationScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize()) {
        FenviLinCenterAlignedTopAppBar(
            title = { Text(stringResource(R.string.course_layout_select_layout)) },
            navigationIcon = { TopAppBarBackButton { if (!navController.navigateUp()) activity.finish() } },
        )
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.course_layout_info), style = MaterialTheme.typography.bodyLarge)
            Text(stringResource(R.string.course_layout_classic_layouts), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.course_layout_classic_layouts_description), color = LocalThemeColors.current.textSecondary)
            Text(stringResource(R.string.course_layout_smart_layouts), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.course_layout_smart_layouts_description), color = LocalThemeColors.current.textSecondary)
        }
    }
}
