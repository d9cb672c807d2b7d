package com.fenvilin.android.screens.scorecard.recap

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.regasoftware.fenvilin.R
import scorecard.recap.WeltaZoScreenState

/**
 * The recap's top bar: back to where the recap was opened from (or out of the activity), the
 * round's start and the player's score as its title, and the menu of the round.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeltaZoTopBar(
    model: WeltaZoViewModel,
    activity: Activity?,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    val screenState by model.stateLiveData.observeAsState()
    val state = (screenState as? ContentState<*>)?.content as? WeltaZoScreenState
    FenviLinCenterAlignedTopAppBar(
        title = {
            Column {
                Text(state?.appBarTitle.orEmpty(), style = MaterialTheme.typography.titleMedium)
                Text(state?.appBarSubtitle.orEmpty(), style = MaterialTheme.typography.bodySmall)
            }
        },
        navigationIcon = {
            IconButton(onClick = { if (!navController.popBackStack()) activity?.finish() }) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = model::onMenuBarsClicked) {
                Icon(painterResource(R.drawable.ic_menu_hamburger), contentDescription = stringResource(R.string.all_menu))
            }
        },
    )
}
