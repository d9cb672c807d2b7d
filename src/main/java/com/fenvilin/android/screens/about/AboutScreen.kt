/*
 * Observes AboutViewModel.stateHolder as Compose state and passes it to BaseScreen inside a
 * Scaffold. The Scaffold's top bar has a back arrow that pops the navigation back stack. Once the
 * state is a ContentState of AboutScreenState, the name and version are drawn centred in a column
 * with 8 dp gaps. No dialog handlers are passed to BaseScreen, so the state must carry no okay or
 * yes/no dialog.
 */
package com.fenvilin.android.screens.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.about.AboutScreenState
import app.about.AboutViewModel
import com.fenvilin.android.R
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState

/** The About screen (ComposeScreens.About): the app's name and version, from AboutViewModel's state. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(navController: NavController, viewModel: AboutViewModel = hiltViewModel()) {
    // Loading is only the starting value until the LiveData emits, and BaseScreen shows its
    // spinner for it.
    val state by viewModel.stateHolder.observeAsState(ScreenState.Loading)
    // No errorContent is passed, so an ERROR state also falls through to BaseScreen's spinner
    // instead of an error view.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.about_fenvilin)) },
                navigationIcon = { IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.all_go_back)) } },
            )
        },
    ) { padding ->
        BaseScreen<AboutScreenState>(state, Modifier.padding(padding)) { about ->
            Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(about.appName, style = MaterialTheme.typography.headlineSmall)
                // The version line is the about_version text, one space, then appVersion.
                Text(stringResource(R.string.about_version) + " " + about.appVersion, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
