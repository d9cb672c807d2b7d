/*
 * Builds the store details screen in Compose and wires it to StoreDetailsViewModel.
 * StoreDetailsScreen collects the view model's intent, navigation, photo-choice and image
 * channels, then hosts a scaffold with StoreDetailsTopBar above StoreDetailsScreenContent. Both of
 * those observe the same uiStateHolder LiveData: the top bar pulls only the store name, and the
 * content passes the state to BaseScreen with a lambda that draws StoreDetailsContent.
 * StoreDetailsContent shows the optional rating dialog and fills a LazyColumn through
 * storeDetailsItems. Photo adding runs as a loop: a choice event, then a prompt, camera or picker,
 * then StorePhotoPickerLambda, then an image event that opens the upload screen.
 */
package app.compose2

import app.ui.screens.handleStoreDetailsEvent
import android.app.Activity
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.reviews2.ReviewRowState
import app.theme2.sectionTitle
import app.theme2.text
import coil.compose.AsyncImage
import com.regasoftware.fenvilin.R
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvilin.android.ui.dialogs.StoreRatingDialog
import scaffold.AppScaffold
import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.store.details.AddReviewCallback
import com.fenvilin.android.screens.store.details.CallPhoneCallback
import com.fenvilin.android.screens.store.details.ClearMapLocationCallback
import com.fenvilin.android.screens.store.details.AddPhotoCallback
import com.fenvilin.android.screens.store.details.ShowPhotosCallback
import com.fenvilin.android.data.photo.ParsePhoto
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import app.dialog2.YesNoDialogState
import imageutils.selectedImageUri
import kotlinx.serialization.json.Json
import com.fenvilin.android.screens.store.details.DialogDismissCallback
import com.fenvilin.android.screens.store.details.DialogResultCallback
import com.fenvilin.android.screens.store.details.DirectionsCallback
import com.fenvilin.android.screens.store.details.OpenUrlCallback
import com.fenvilin.android.screens.store.details.ReportReviewCallback
import com.fenvilin.android.screens.store.details.ClearReviewDraftCallback
import com.fenvilin.android.screens.store.details.SubmitReviewCallback
import com.fenvilin.android.screens.store.details.ClearAccountSheetCallback
import com.fenvilin.android.screens.store.details.CreateAccountCallback
import com.fenvilin.android.screens.store.details.LogInCallback
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheet
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import app.theme2.LocalThemeColors
import androidx.compose.animation.AnimatedVisibilityScope
import com.fenvilin.android.screens.store.details.StoreDetailsViewModel
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.navigation.NavController

/**
 * Stateless body of the screen: it draws only what the given state holds and sends every click
 * back through the callbacks. The rating dialog is emitted before the list in the same
 * composition, so it appears over the list while its state is set.
 */
@Composable
fun SharedTransitionScope.StoreDetailsContent(
    state: StoreDetailsScreenState,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onGetDirectionsClicked: () -> Unit,
    onPhotoClicked: (Int) -> Unit,
    onAddPhotosClicked: () -> Unit,
    onReviewClicked: () -> Unit,
    onAddReviewClicked: () -> Unit,
    onPhoneClicked: () -> Unit,
    onEmailClicked: () -> Unit,
    onWebsiteClicked: () -> Unit,
    onUpdateClicked: () -> Unit,
    onReportClicked: (String) -> Unit,
    onSaveRatingClicked: (Double, String) -> Unit,
    onDismissRatingDialog: () -> Unit,
) {
    // Shown only while the state carries a rating dialog state; clearing that field in the state
    // removes the dialog on the next recomposition.
    state.storeRatingDialogState?.also {
        StoreRatingDialog(
            it,
            onSaveRatingClicked,
            onDismissRatingDialog,
        )
    }

    // Read once here because the background is set on the list's modifier, outside any item.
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
        // callbacks of the same type would still compile but wire the wrong click. The SharedTransitionScope receiver
        // is passed on alongside animatedVisibilityScope.
        storeDetailsItems(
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
 * Entry point for the route. The view model defaults to hiltViewModel(), so it is scoped to the
 * navigation entry and survives recomposition; callers can pass their own view model for tests or
 * previews.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.StoreDetailsScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: StoreDetailsViewModel = hiltViewModel(),
) {
    // Events that need the activity: the intents the view model hands over
    ObserveAsEvents(viewModel.uiEvents.channel.receiveAsFlow(), null) { event ->
        activity.startActivity(event.intent)
    }
    // The store's navigation events: a call opens the dialer with the number, a link the app that views it
    ObserveAsEvents(viewModel.navigationEvents.channel.receiveAsFlow(), null) { event ->
        when (event) {
            is OpenUrl -> activity.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(event.url)))
            // A call opens the dialer; the account sheet's answers, the intro at its sign-up or its log-in; the gallery
            // route that the course photos use, on the store's photos
            is CallPhone, is ToCreateAccount, is ToLogIn, is ShowPhotos -> handleStoreDetailsEvent(activity, navController, event)
        }
    }
    // Adding photos: the take-or-choose prompt (its answer comes back through DialogResultCallback), then the
    // camera or the photo picker, whose photos go to the upload screen under the store
    val context = LocalContext.current
    // The outer remember keeps one Lazy across recompositions, and the Lazy creates the camera URI
    // only on first read. The camera launch and its result therefore both read the same URI.
    val imageUri = remember { lazy { selectedImageUri(context) } }
    // TakePicture writes into imageUri and returns true only when a photo was saved. A cancel
    // returns false and is dropped. On success, only that single URI goes on with mode 0.
    val takePictureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { if (it) StorePhotoPickerLambda(viewModel, 0)(imageUri.value) }
    // PickMultipleVisualMedia returns a list of URIs, which is empty when the user backs out. The
    // list goes on unchanged with mode 1.
    val pickImagesLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { StorePhotoPickerLambda(viewModel, 1)(it) }
    // Each choice is one step of adding photos: first ask, then open the camera, or open the
    // picker.
    ObserveAsEvents(viewModel.photoEvents.channel.receiveAsFlow(), null) { choice ->
        when (choice) {
            // The prompt is put on the view model and then updateState is called, so the dialog
            // goes out through the view model's state rather than being composed here.
            ModeChoice.FIRST_CHOICE -> {
                viewModel.yesNoDialog = YesNoDialogState(
                    titleString = context.getString(2131888296),
                    descriptionString = "",
                    yesString = context.getString(2131886205),
                    noString = context.getString(2131886259),
                    requestKey = "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY"
                )
                // Called only after yesNoDialog is assigned, so the update carries the new prompt.
                viewModel.updateState()
            }
            // The first launch also creates the file URI through the Lazy; later launches reuse
            // that same URI.
            ModeChoice.SECOND_CHOICE -> takePictureLauncher.launch(imageUri.value)
            // ImageOnly keeps videos out of the picker.
            ModeChoice.THIRD_CHOICE -> pickImagesLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }
    // The event's id and name become the store upload metadata, and its image list goes to the
    // upload route as is.
    ObserveAsEvents(viewModel.imageEvents.channel.receiveAsFlow(), null) { event ->
        navController.navigate(ComposeScreens.PhotoUpload(PhotoUploadMetadata.StorePhotoUploadMetadata(event.id, event.name), event.imageList))
    }

    // The pinned behavior keeps the bar in place. Its nested scroll connection sits on the
    // scaffold's modifier so that list scrolling reaches the bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The second argument is the top-bar slot; the trailing lambda receives the scaffold's inner
    // padding.
    AppScaffold(
        modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        { StoreDetailsTopBar(activity, navController, animatedVisibilityScope, scrollBehavior, viewModel) },
    ) {
        // `it` is the scaffold's content padding, applied inside BaseScreen so the list starts
        // below the bar.
        StoreDetailsScreenContent(viewModel, animatedVisibilityScope, navController, activity, it)
    }
}

/** The store's name over its details, with the back action. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreDetailsTopBar(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    scrollBehavior: TopAppBarScrollBehavior,
    viewModel: StoreDetailsViewModel,
) {
    // The value is null until the LiveData first emits.
    val state by viewModel.uiStateHolder.observeAsState()
    // A name exists only when the state is a ContentState whose content is
    // StoreDetailsScreenState. While loading, or in any other state, this is null and the title
    // falls back to an empty string through orEmpty.
    val name = ((state as? com.fenvilin.android.screens.base.ContentState<*>)?.content as? StoreDetailsScreenState)?.headerState?.name
    FenviLinTopAppBar(activity, navController, { AppBarTitle(name.orEmpty()) }, scrollBehavior = scrollBehavior)
}

/**
 * The view model's state below the top bar. The review actions go to the view model; the store's
 * reviews open on their own screen, and its phone, website, email and directions in the apps that
 * handle them.
 */
@Composable
fun SharedTransitionScope.StoreDetailsScreenContent(
    viewModel: StoreDetailsViewModel,
    animatedVisibilityScope: AnimatedVisibilityScope,
    navController: NavController,
    activity: Activity,
    padding: androidx.compose.foundation.layout.PaddingValues,
) {
    val state by viewModel.uiStateHolder.observeAsState()
    // Opens any URI with ACTION_VIEW. Here it is used only for the email link.
    fun open(uri: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)))
    // Before the LiveData's first value, the null state is shown as ScreenState.Loading.
    BaseScreen<StoreDetailsScreenState>(
        state ?: ScreenState.Loading,
        Modifier.padding(padding),
        onOkayDialogDismissed = remember(viewModel) { ClearMapLocationCallback(viewModel) },
        onYesNoDialogSelection = remember(viewModel) { DialogResultCallback(viewModel) },
        onYesNoDialogDismissed = remember(viewModel) { DialogDismissCallback(viewModel) },
    ) { content ->
        StoreDetailsContent(
            content,
            animatedVisibilityScope,
            onGetDirectionsClicked = remember(viewModel) { DirectionsCallback(viewModel) },
            onPhotoClicked = remember(viewModel) { ShowPhotosCallback(viewModel) },
            onAddPhotosClicked = remember(viewModel) { AddPhotoCallback(viewModel) },
            onReviewClicked = { navController.navigate(ComposeScreens.Store.Reviews(viewModel.args.storeParseId)) },
            onAddReviewClicked = remember(viewModel) { AddReviewCallback(viewModel) },
            onPhoneClicked = remember(viewModel) { CallPhoneCallback(viewModel) },
            onEmailClicked = { content.infoState.email?.let { open("mailto:$it") } },
            onWebsiteClicked = remember(viewModel) { OpenUrlCallback(viewModel) },
            onUpdateClicked = { },
            onReportClicked = remember(viewModel) { ReportReviewCallback(viewModel) },
            onSaveRatingClicked = remember(viewModel) { SubmitReviewCallback(viewModel) },
            onDismissRatingDialog = remember(viewModel) { ClearReviewDraftCallback(viewModel) },
        )
    }
    // A signed-out player's review or photo needs an account: the sheet offers to create one or log in.
    (state as? com.fenvilin.android.screens.base.ContentState<*>)?.accountRequiredState?.let {
        // Drawn outside BaseScreen, on top of the content, only while the ContentState holds an
        // account-required state. The three callbacks, in order, clear the sheet, create an
        // account, and log in.
        AccountRequiredBottomSheet(
            it,
            remember(viewModel) { ClearAccountSheetCallback(viewModel) },
            remember(viewModel) { CreateAccountCallback(viewModel) },
            remember(viewModel) { LogInCallback(viewModel) },
        )
    }
}

/**
 * The store's rows: its header photo, name and rating, address with directions, contact details,
 * hours, photos, and its latest reviews with the actions that list them all and add one.
 */
fun LazyListScope.storeDetailsItems(
    state: StoreDetailsScreenState,
    onGetDirectionsClicked: () -> Unit,
    onPhoneClicked: () -> Unit,
    onEmailClicked: () -> Unit,
    onWebsiteClicked: () -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onPhotoClicked: (Int) -> Unit,
    onAddPhotosClicked: () -> Unit,
    onReviewClicked: () -> Unit,
    onAddReviewClicked: () -> Unit,
    onReportClicked: (String) -> Unit,
    onUpdateClicked: () -> Unit,
) {
    // A null or empty header photo URL adds no item at all. Otherwise the image is full width and
    // 180 dp tall, and Crop fills that box by trimming the overflow.
    state.headerPhoto?.takeIf { it.isNotEmpty() }?.let { url ->
        item { AsyncImage(url, null, Modifier.fillMaxWidth().height(180.dp), contentScale = ContentScale.Crop) }
    }
    item {
        val header = state.headerState
        StoreDetailsSection {
            Text(header.name, color = LocalThemeColors.current.text, style = MaterialTheme.typography.titleLarge)
            Text(state.infoState.subtitle, color = LocalThemeColors.current.textSecondary)
            // With a rounded rating of 4.5 and 12 ratings, the line reads "★ 4.5 · 12".
            Text("★ ${header.ratingRow.courseRatingLabelState.roundedRating} · ${header.ratingRow.numRatings}", color = LocalThemeColors.current.text)
            // The closed label appears only when the header marks the store as closed.
            if (header.isClosed) Text(stringResource(R.string.course_access_type_availability_permanently_closed), color = LocalThemeColors.current.textSecondary)
        }
    }
    item {
        StoreDetailsSection {
            Text(state.mapState.address, color = LocalThemeColors.current.text)
            TextButton(onGetDirectionsClicked) { Text(stringResource(R.string.get_directions)) }
        }
    }
    item {
        val info = state.infoState
        StoreDetailsSection {
            // Each contact button exists only when its field is non-null. Phone and email show
            // their own value, while the website shows a fixed label.
            info.phoneNumber?.let { TextButton(onPhoneClicked) { Text(it) } }
            info.website?.let { TextButton(onWebsiteClicked) { Text(stringResource(R.string.all_website)) } }
            info.email?.let { TextButton(onEmailClicked) { Text(it) } }
        }
    }
    // With no categories, the hours item is left out instead of showing an empty section.
    if (state.hoursState.categories.isNotEmpty()) {
        item { StoreDetailsSection { state.hoursState.categories.forEach { Text(it, color = LocalThemeColors.current.text) } } }
    }
    if (state.photosState.photos.isNotEmpty()) {
        item {
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                state.photosState.photos.forEach {
                    // Each thumbnail passes the photo's own index field, not its position in this
                    // row, to onPhotoClicked.
                    AsyncImage(it.url, stringResource(R.string.course_photos), Modifier.size(96.dp).clickable { onPhotoClicked(it.index) }, contentScale = ContentScale.Crop)
                }
            }
        }
    }
    // The add-photos button is always listed, even when there are no photos yet.
    item { TextButton(onAddPhotosClicked, Modifier.padding(horizontal = 16.dp)) { Text(stringResource(R.string.post_photo)) } }
    item {
        StoreDetailsSection {
            Text(stringResource(R.string.course_header_reviews), color = LocalThemeColors.current.text, style = MaterialTheme.typography.sectionTitle)
            // The placeholder shows only when the review list is empty; the review rows below then
            // add nothing.
            if (state.reviewsState.reviews.isEmpty()) Text(stringResource(R.string.no_reviews_placeholder_text), color = LocalThemeColors.current.textSecondary)
        }
    }
    // Review ids serve as lazy-list keys, and LazyColumn throws on duplicate keys, so every
    // reviewId in the list must be unique.
    items(state.reviewsState.reviews, key = { it.reviewId }) {
        ReviewRow(it)
        // Reports the id of the review in this row.
        TextButton({ onReportClicked(it.reviewId) }, Modifier.padding(horizontal = 16.dp)) { Text(stringResource(R.string.all_report)) }
    }
    item {
        Row(Modifier.padding(horizontal = 16.dp)) {
            TextButton(onReviewClicked) { Text(stringResource(R.string.store_all_reviews)) }
            TextButton(onAddReviewClicked) { Text(stringResource(R.string.store_add_review)) }
        }
    }
}

/** A padded column of one part of the store's details. */
@Composable
private fun StoreDetailsSection(content: @Composable () -> Unit) {
    // Full width with 16 dp of padding on every side, shared by each text section of the list.
    Column(Modifier.fillMaxWidth().padding(16.dp)) { content() }
}

/** One review: who wrote it and when, its stars and its text. */
@Composable
fun ReviewRow(review: ReviewRowState) {
    val colors = LocalThemeColors.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("${review.username} · ${review.date}", color = colors.textSecondary, style = MaterialTheme.typography.bodySmall)
        Text("★ ${review.ratingLabelState.roundedRating}", color = colors.text)
        // A review shows all its lines when showFullReview is set; otherwise it is cut to 3 lines.
        Text(review.reviewText, color = colors.text, maxLines = if (review.showFullReview) Int.MAX_VALUE else 3)
    }
}
