/*
 * Hosts the photo upload view model's state in a scaffold whose top bar shows the course photos
 * title and a back button that pops the back stack. The view model's uiState LiveData feeds
 * BaseScreen, which draws a loaded PhotosUploadScreenState through PhotoUploadScreenComposable.
 * Dismissing BaseScreen's okay dialog first tells the view model and then leaves the screen.
 */
package app.actions

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.photoupload.PhotoUploadViewModel
import app.photoupload.PhotosUploadScreenState
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.photo.PhotoUploadScreenComposable
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.regasoftware.fenvilin.R
import scaffold.AppScaffold

/** The photo upload route (ComposeScreens.PhotoUpload): the chosen photos uploading, to caption and submit. */
@Composable
fun SharedTransitionScope.NavigationScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: PhotoUploadViewModel = hiltViewModel(),
) {
    // Until the LiveData first emits, the state is ScreenState.Loading, so BaseScreen never
    // receives null.
    val state by viewModel.uiState.observeAsState(ScreenState.Loading)
    // The scaffold's content padding is handed to BaseScreen so the photos sit below the top bar.
    AppScaffold(
        modifier,
        topBar = {
            FenviLinCenterAlignedTopAppBar(
                { AppBarTitle(stringResource(R.string.course_photos)) },
                navigationIcon = { TopAppBarBackButton { navController.popBackStack() } },
            )
        },
    ) { padding ->
        BaseScreen<PhotosUploadScreenState>(
            state,
            Modifier.padding(padding),
            onOkayDialogDismissed = {
                viewModel.onOkayDialogDismissed()
                navController.popBackStack()
            },
        ) { PhotoUploadScreenComposable(it, viewModel, navController) }
    }
}
