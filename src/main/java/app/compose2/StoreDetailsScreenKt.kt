package app.compose2

import android.app.Activity
import androidx.compose.animation.q
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.S0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.resources.ComposeUiHelpers
import app.compose.screens.LazyListBuilder
import app.encoding.AbstractValueEncoder
import app.theme2.LocalThemeColors
import app.community.connections.BadgeActions
import app.photos.rememberPickPhotosLauncher
import app.photos.rememberTakePhotoLauncher
import app.ui.dialogs.ValueCallback
import app.ui.dialogs.TwoArgAction
import com.fenvilin.android.screens.store.details.StoreDetailsViewModel
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.d_2
import r3.D_2

/**
 * Draws the rating dialog, when there is one, above a full-screen list whose rows all come from
 * LazyListBuilder.
 */
@Composable
fun q.StoreDetailsContent(
    state: StoreDetailsScreenState,
    animatedVisibilityScope: BadgeActions,
    onGetDirectionsClicked: () -> Unit,
    onPhotoClicked: ValueCallback,
    onAddPhotosClicked: () -> Unit,
    onReviewClicked: () -> Unit,
    onAddReviewClicked: () -> Unit,
    onPhoneClicked: () -> Unit,
    onEmailClicked: () -> Unit,
    onWebsiteClicked: () -> Unit,
    onUpdateClicked: () -> Unit,
    onReportClicked: ValueCallback,
    onSaveRatingClicked: TwoArgAction,
    onDismissRatingDialog: () -> Unit,
) {
    // A null storeRatingDialogState means no dialog. Any non-null state keeps it on screen until
    // the state becomes null again.
    state.storeRatingDialogState?.also {
        ComposeUiHelpers.RatingDialog(
            it,
            onSaveRatingClicked,
            onDismissRatingDialog,
            null,
        )
    }

    // Read from the composition local, so the list background follows the current theme.
    val colors = LocalThemeColors.current
    LazyColumn(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    color = colors.background,
                    shape = RectangleShape,
                ),
    ) {
        // Arguments are positional and not in this function's parameter order. Swapping two
        // callbacks of the same type would still compile but wire the wrong click. The q receiver
        // is passed on alongside animatedVisibilityScope.
        LazyListBuilder(
            state,
            onGetDirectionsClicked,
            onPhoneClicked,
            onEmailClicked,
            onWebsiteClicked,
            this@StoreDetailsContent,
            animatedVisibilityScope,
            onPhotoClicked,
            onAddPhotosClicked,
            onReviewClicked,
            onAddReviewClicked,
            onReportClicked,
            onUpdateClicked,
        )
    }
}

/**
 * Wires the view model's events and navigation events to launchers, the activity and
 * navController, then hosts the content in a scaffold.
 */
@Composable
fun app.compose2.StoreDetailsScreen(
    activity: Activity,
    navController: D_2,
    animatedVisibilityScope: BadgeActions,
    modifier: Modifier = Modifier,
    viewModel: StoreDetailsViewModel = hiltViewModel(),
) {
    // The same photoUri goes to the take-photo launcher and to the event handler, so both point at
    // one target.
    val photoUri = AbstractValueEncoder.createPhotoUri(LocalContext.current)
    val takePhotoLauncher = rememberTakePhotoLauncher(photoUri) { viewModel.onPhotoTaken(it) }
    val pickPhotosLauncher = rememberPickPhotosLauncher { viewModel.onPhotosPicked(it) }

    // Events that need the photo launchers or the activity
    ObserveAsEvents(d_2.s(viewModel.events.channel), null) { event ->
        handleStoreDetailsEvent(event, viewModel, takePhotoLauncher, photoUri, pickPhotosLauncher, activity)
    }
    // Navigation events
    ObserveAsEvents(d_2.s(viewModel.navigationEvents.channel), null) { event ->
        handleStoreDetailsNavigation(event, navController, activity)
    }

    // The one scrollBehavior feeds the scaffold's nestedScroll and the top bar. List scrolling
    // reaches the bar only while both share this instance.
    val scrollBehavior = S0_2.b()
    ComposeUiHelpers.AppScaffold(
        modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        { StoreDetailsTopBar(activity, navController, animatedVisibilityScope, scrollBehavior, viewModel) },
    ) {
        StoreDetailsScreenContent(viewModel, animatedVisibilityScope)
    }
}
