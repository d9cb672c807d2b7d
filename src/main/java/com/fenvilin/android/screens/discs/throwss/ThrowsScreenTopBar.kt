/*
 * Renders the throws screen's top app bar, with the title and a single action button driven by the
 * view model's titleState. The button's icon and click both depend on that state's selectionMode.
 * While selecting, the button shows a trash icon and launches onDeleteClicked on the io
 * dispatcher. Otherwise it shows a plus icon and sends EmptyThrowState through eventChannel.
 */
package com.fenvilin.android.screens.discs.throwss

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarAction
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import menu.MenuState
import kotlinx.coroutines.launch
import coroutines.CoroutineDispatchers
import app.miratro.EmptyThrowState

internal class ThrowsScreenTopBar(
    private val viewModel: ThrowsViewModel,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val activity: Activity,
    private val navController: NavController,
    private val menuState: MenuState
) : @Composable (TopAppBarScrollBehavior) -> Unit {
    @Composable
    override fun invoke(scrollBehavior: TopAppBarScrollBehavior) {
        // observeAsState has no initial value here, so titleState can be null. In that case the
        // title falls back to an empty string and no action button is drawn.
        val titleState by viewModel.titleState.observeAsState()
        FenviLinTopAppBar(
            animatedVisibilityScope = animatedVisibilityScope,
            activity = activity,
            navController = navController,
            menuState = menuState,
            title = { AppBarTitle(titleState?.title.orEmpty()) },
            actions = {
                titleState?.let { state ->
                    AppBarAction(
                        onClick = {
                            if (state.selectionMode) {
                                // In selection mode the button deletes on the io dispatcher;
                                // otherwise it sends EmptyThrowState, which opens measuring.
                                viewModel.viewModelScope.launch(CoroutineDispatchers.io) { viewModel.onDeleteClicked() }
                            } else {
                                viewModel.eventChannel.send(EmptyThrowState.instance)
                            }
                        },
                        iconId = if (state.selectionMode) R.drawable.ic_trash else R.drawable.ic_plus
                    )
                }
            },
            scrollBehavior = scrollBehavior
        )
    }
}
