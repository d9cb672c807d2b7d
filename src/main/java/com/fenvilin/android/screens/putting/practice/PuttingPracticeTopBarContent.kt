/*
 * Builds the practice screen's top bar from the shared app bar, with a localized title and a
 * single info icon whose click goes to the view model. The navigation controller, activity and
 * snackbar host are only passed through to the shared bar.
 */
package com.fenvilin.android.screens.putting.practice

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarIconAction
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import snackbar.SnackbarHostState

internal class PuttingPracticeTopBarContent(
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val activity: Activity,
    private val navController: NavHostController,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: PuttingPracticeViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Called on the animated visibility scope because the shared bar is an extension on that
        // scope, so it can only be created inside one.
        animatedVisibilityScope.FenviLinTopAppBar(
            activity = activity,
            navController = navController,
            snackbarHostState = snackbarHostState,
            titleContent = {
                Text(text = stringResource(id = R.string.putting_practice))
            },
            actionsContent = {
                AppBarIconAction(
                    onClick = viewModel::onInfoButtonClicked,
                    resId = R.drawable.ic_info_circle
                )
            }
        )
    }
}
