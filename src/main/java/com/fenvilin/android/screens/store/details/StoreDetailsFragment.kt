/*
 * Hosts the store-details Compose screen and connects it to StoreDetailsViewModel in both
 * directions. onCreateView draws a top app bar, renders BaseScreen from the view model's
 * stateLiveData, and passes every button or dialog callback straight to view model methods. The
 * view model answers through two event channels, collected in composition: onEvent handles photo
 * prompts and intents, and onNavigationEvent opens other screens, the dialer, email, the web or
 * sharing. Images the user picks come back through onImagesSelected to the view model, which can
 * then emit UploadPhotos, so photo adding crosses the fragment twice.
 */
package com.fenvilin.android.screens.store.details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.app.ShareCompat
import androidx.fragment.app.viewModels
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.TopAppBarIconButton
import com.fenvilin.android.ui.app_bar.TopAppBarTextButton
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.CollectEvents
import com.fenvilin.android.utils.navigateTo
import com.fenvilin.android.utils.navigateToFlow
import com.fenvilin.android.utils.openCreateAccount
import com.fenvilin.android.utils.openLogIn
import composeview.requireComposeView
import dialogstate.YesNoDialogContent
import flowroutes.flowRoute
import imagepicker.ImagePickerFragment
import kotlinx.coroutines.flow.d_2
import navcontrol.navControllerOf
import routes.routeName
import routes.routeWithArgument
import screenstate.ScreenState
import toolbar.setToolbarContent
import uihelpers.screenRoute
import uihelpers.textResource
import web.openUrl

/**
 * Extends ImagePickerFragment, whose onImagesSelected override below is where picked image URIs
 * arrive.
 */
class StoreDetailsFragment : ImagePickerFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so the Compose callbacks, the event
     * handlers and onActivityResult all talk to the same instance.
     */
    val viewModel: StoreDetailsViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The parent handler runs first. The check below looks only at resultCode and ignores
        // requestCode and data, so any activity returning that code causes a reload.
        super.onActivityResult(requestCode, resultCode, data)
        // This result code asks for the store data to be reloaded
        if (resultCode == 89205) {
            viewModel.refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireComposeView {
            // The route name ties the toolbar content to this screen's navigation route.
            val route = routeName(NavigationRoutes.StoreDetails)
            setToolbarContent(route, true) {
                FenviLinTopAppBar(
                    requireActivity(),
                    navControllerOf(this),
                    {},
                    actions = {
                        TopAppBarIconButton(viewModel::onShareStoreClicked, 2131165603)
                        TopAppBarTextButton(textResource(2131820728), viewModel::handleEditStore)
                    }
                )
            }
            // ScreenState.Loading is the initial value, so the first frame shows loading until the
            // LiveData emits.
            val screenState by viewModel.stateLiveData.observeAsState(ScreenState.Loading)
            AppTheme(false) {
                // BaseScreen draws dialogs and the account-required sheet from screenState and
                // gives only the content state to the lambda. The StoreDetailsScreen callbacks are
                // positional, so their order must match that function's parameter list.
                BaseScreen(
                    screenState,
                    onOkayDialogDismissed = viewModel::onOkayDialogDismissed,
                    onYesNoDialogSelection = viewModel::onYesNoDialogSelection,
                    onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
                    onCreateAccountClicked = viewModel::onCreateAccountClicked,
                    onLogInClicked = viewModel::onLogInClicked,
                    onAccountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed
                ) { contentState ->
                    StoreDetailsScreen(
                        contentState,
                        viewModel::onGetDirectionsClicked,
                        viewModel::onPhotoClicked,
                        viewModel::onAddPhotoClicked,
                        viewModel::onReviewClicked,
                        viewModel::onAddReviewClicked,
                        viewModel::onPhoneClicked,
                        viewModel::onEmailClicked,
                        viewModel::onWebsiteClicked,
                        viewModel::onUpdateClicked,
                        viewModel::onReportClicked,
                        viewModel::onSaveRatingClicked,
                        viewModel::onDismissRatingDialog
                    )
                }
            }
            // Collection lives inside the composition, so events are handled only while this
            // compose view is composed.
            CollectEvents(d_2.q(viewModel.events.channel), null, ::onEvent)
            CollectEvents(d_2.q(viewModel.navigationEvents.channel), null, ::onNavigationEvent)
        }
    }

    private fun onEvent(event: StoreDetailsViewModel.Event) {
        when (event) {
            StoreDetailsViewModel.Event.PromptTakeOrSelectPhoto -> {
                // Ask whether to take a new photo or pick an existing one
                val model = viewModel
                // Dialog strings come from the view model's context provider rather than from the
                // fragment's own context.
                val contextProvider = model.contextProvider
                val title = contextProvider.context.getString(2131822299)
                val positive = contextProvider.context.getString(2131820688)
                val negative = contextProvider.context.getString(2131820743)
                // The fragment writes the dialog state onto the view model directly. The
                // updateState call that follows is what publishes that change to stateLiveData;
                // without it the dialog would not appear.
                model.yesNoDialogState = YesNoDialogContent(
                    title,
                    null,
                    positive,
                    negative,
                    "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY"
                )
                model.updateState()
            }
            StoreDetailsViewModel.Event.TakePhoto -> takePhoto()
            StoreDetailsViewModel.Event.SelectPhoto -> selectPhoto()
            is StoreDetailsViewModel.Event.StartActivity -> startActivity(event.intent)
        }
    }

    private fun onNavigationEvent(event: StoreDetailsViewModel.NavigationEvent) {
        when (event) {
            is StoreDetailsViewModel.NavigationEvent.OpenReviews -> {
                // The reviews screen gets only the store id as its route argument.
                navigateTo(routeWithArgument(NavigationRoutes.StoreReviews, event.storeId))
            }
            is StoreDetailsViewModel.NavigationEvent.OpenPhotoGallery -> {
                // The gallery flow receives the image URLs, the tapped photo's index and the store
                // name, not the full photo objects.
                navigateToFlow(
                    flowRoute(
                        NavigationRoutes.PhotoGallery,
                        Flows.PhotoGallery.Args(event.photos.map { it.imageUrl }, event.index, event.storeName)
                    )
                )
            }
            is StoreDetailsViewModel.NavigationEvent.Dial -> {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(event.phoneUri))
                requireActivity().startActivity(intent)
            }
            is StoreDetailsViewModel.NavigationEvent.SendEmail -> {
                // The message/rfc822 type steers the chooser toward email apps. The subject is the
                // store name followed by a fixed suffix.
                ShareCompat.IntentBuilder(activity as Activity)
                    .setType("message/rfc822")
                    .addEmailTo(event.email)
                    .setSubject(event.storeName + " | Acme App")
                    .setChooserTitle(2131821917)
                    .startChooser()
            }
            is StoreDetailsViewModel.NavigationEvent.OpenWebsite -> {
                openUrl(requireActivity(), event.url)
            }
            is StoreDetailsViewModel.NavigationEvent.UploadPhotos -> {
                // The upload metadata records which store the photos belong to, and the URIs
                // become strings so they can travel as route arguments.
                val metadata = PhotoUploadMetadata.StorePhotoUploadMetadata(event.storeId, event.storeName)
                navigateTo(
                    screenRoute(
                        NavigationRoutes.PhotoUpload,
                        Screens.PhotoUpload.Args(metadata, event.uris.map { it.toString() })
                    )
                )
            }
            is StoreDetailsViewModel.NavigationEvent.ShareStore -> {
                // Sharing is delegated to the store object, which receives the activity to launch
                // from.
                event.store.share(requireActivity())
            }
            is StoreDetailsViewModel.NavigationEvent.CreateAccount -> openCreateAccount(event.source)
            is StoreDetailsViewModel.NavigationEvent.LogIn -> openLogIn(event.source)
        }
    }

    override fun onImagesSelected(imageList: List<Uri>) {
        // The picked URIs go unchanged to the view model, which decides what to do with them.
        viewModel.onImagesSelected(imageList)
    }
}
