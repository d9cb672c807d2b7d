/*
 * Draws the scorecards top app bar inside the given animated visibility scope, taking the title
 * from the current header state and showing a trash button only for deletable headers. Pressing
 * that button builds a yes/no delete confirmation from the view model's string sources and stores
 * it as the view model's dialog state. The dialog host in the screen body later resolves that
 * dialog by its tag.
 */
package com.fenvilin.android.screens.putting.scorecards

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import dialogs.YesNoDialogConfig
import puttingstate.ScorecardHeader
import appbar.AppBarColors
import scaffold.ScaffoldState

class PuttingScorecardsScreen3(
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val activity: Activity,
    private val navController: NavController,
    private val scaffoldState: ScaffoldState,
    private val appBarColors: AppBarColors,
    private val headerState: State<ScorecardHeader?>,
    private val viewModel: PuttingScorecardsViewModel
) {
    @Composable
    operator fun invoke() {
        // headerState is read inside the title and action lambdas, so both follow header changes;
        // with no header yet the title is blank and no actions appear.
        animatedVisibilityScope.FenviLinTopAppBar(
            activity = activity,
            navController = navController,
            scaffoldState = scaffoldState,
            title = {
                AppBarTitle(title = headerState.value?.title ?: "")
            },
            navActions = {
                headerState.value?.let {
                    if (it.isDeletable) {
                        // The message is formatted with the count of selected ids, and the tag
                        // YES_NO_DELETE must match the string the dialog close handler checks
                        // before deleting; as with every dialogState change in this screen,
                        // updateScreenState follows the assignment.
                        AppBarIconButton(
                            onClick = {
                                val strings = viewModel.strings
                                val title = strings.context.getString(R.string.scorecard_confirm_delete)
                                val message = viewModel.puttingStrings.context.getString(
                                    R.string.putting_practice_delete_confirmation,
                                    viewModel.selectedIds.size
                                )
                                val confirmText = strings.context.getString(R.string.all_delete)
                                val cancelText = strings.context.getString(R.string.all_cancel)
                                viewModel.dialogState = YesNoDialogConfig(
                                    title,
                                    message,
                                    confirmText,
                                    cancelText,
                                    "YES_NO_DELETE"
                                )
                                viewModel.updateScreenState()
                            },
                            iconId = R.drawable.ic_trash
                        )
                    }
                }
            },
            colorConfig = appBarColors
        )
    }
}
