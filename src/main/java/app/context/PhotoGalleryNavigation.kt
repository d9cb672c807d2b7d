/*
 * Observes the gallery state, which is Loading until the view model's LiveData emits. BaseScreen
 * passes the PhotoGalleryScreenState on to a PhotoGalleryContent that is created once per view
 * model. A shared visibility holder is created here and handed to that content.
 */
package app.context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.photogallery.PhotoGalleryScreenState
import app.photogallery.PhotoGalleryViewModel
import com.fenvilin.android.activities.gallery.ClearCourseDialogAction
import com.fenvilin.android.activities.gallery.PhotoGalleryContent
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import scaffold.AppScaffold

/** The photo gallery route (ComposeScreens.PhotoGallery): a course's or store's photos under its name. */
@Composable
fun SharedTransitionScope.PhotoGalleryNavigation(
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: PhotoGalleryViewModel = hiltViewModel(),
) {
    val state by viewModel.state.observeAsState(ScreenState.Loading)
    // Starts true and survives recomposition. PhotoGalleryContent receives the holder itself
    // rather than its current value.
    val visible = remember { mutableStateOf(true) }
    // Keyed only on the view model, so the scope and visibility holder captured at first
    // composition stay in use. this is the SharedTransitionScope receiver.
    val content = remember(viewModel) { PhotoGalleryContent(viewModel, this, animatedVisibilityScope, visible) }
    AppScaffold(
        modifier,
        topBar = {
            FenviLinCenterAlignedTopAppBar(
                { Text(((state as? ContentState<*>)?.content as? PhotoGalleryScreenState)?.locationName.orEmpty()) },
                navigationIcon = { TopAppBarBackButton { navController.popBackStack() } },
            )
        },
    ) { padding ->
        BaseScreen<PhotoGalleryScreenState>(state, Modifier.padding(padding), onOkayDialogDismissed = ClearCourseDialogAction(viewModel)) { content(it) }
    }
}
