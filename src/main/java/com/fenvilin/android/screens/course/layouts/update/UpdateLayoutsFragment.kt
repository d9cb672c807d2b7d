/*
 * Builds the Compose screen for changing a course's layouts and turns the view model's navigation
 * events into screen changes. onCreateView returns a Compose view that draws an app bar, whose
 * title follows the view model's title LiveData, and then hands the screen state to
 * DialogsAndContent. DialogsAndContent renders either dialogs or the layouts content, and every
 * user action there is routed back to a view-model method. The view model answers by sending
 * NavigationEvents through a channel, which the fragment collects as a flow. onNavigationEvent
 * then maps each event to a route, an activity launch or an account request.
 */
package com.fenvilin.android.screens.course.layouts.update

import account.requestAccount
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import appbar.appBarHelper
import com.fenvilin.android.R
import com.fenvilin.android.activities.webview.RotatableWebsiteViewerActivity
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.DialogsAndContent
import com.fenvilin.android.screens.course.layouts.update.UpdateLayoutsViewModel.NavigationEvents
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.utils.CollectNavigation
import com.fenvilin.android.utils.navigateTo
import com.fenvilin.android.utils.navigateToCreateAccount
import com.fenvilin.android.utils.navigateToLogIn
import com.fenvilin.android.utils.navigateToWithArgs
import composeview.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import routeargs.routeWithArgs
import routes.routeOf
import routes.routeWithId
import screenargs.screenWithArgs
import screenstate.InitialScreenState
import topbar.AppBarScaffold

@AndroidEntryPoint
class UpdateLayoutsFragment : Fragment() {

    /**
     * viewModels() scopes the view model to this fragment, so the composition and the navigation
     * handler share the same instance, and it is kept across configuration changes.
     */
    private val viewModel: UpdateLayoutsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(this) {
            val title = routeOf(NavigationRoutes.UpdateLayouts)
            AppBarScaffold(this@UpdateLayoutsFragment, title, true) {
                // observeAsState without an initial value yields null until the title LiveData
                // first emits, so the app bar falls back to an empty title until then.
                val titleState = viewModel.title.observeAsState()
                val activity = requireActivity()
                AppBar(
                    activity,
                    appBarHelper(this@UpdateLayoutsFragment),
                    { AppBarTitle(titleState.value ?: "") },
                )
            }

            // Seeding with InitialScreenState gives DialogsAndContent a value to render on the
            // first composition, before the screen-state LiveData has emitted.
            val state = viewModel.screenState.observeAsState(InitialScreenState)

            AppTheme(false) {
                // Every callback here is a view-model method reference, so user actions only
                // change view-model state, and the fragment reacts only through the navigation
                // events collected below.
                DialogsAndContent(
                    state = state.value,
                    onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
                    onYesNoDialogSelection = viewModel::onyesNoDialogSelection,
                    onCreateAccountClicked = viewModel::onCreateAccountClicked,
                    onLogInClicked = viewModel::onLogInClicked,
                    onAccountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed,
                ) { contentState ->
                    UpdateLayoutsContent(
                        contentState = contentState,
                        onSetLayoutInactiveClicked = viewModel::onSetLayoutInactiveClicked,
                        onSetLayoutActiveClicked = viewModel::onSetLayoutActiveClicked,
                        onUpdateLayoutClicked = viewModel::onUpdateLayoutClicked,
                        onAddSmartLayoutRequested = viewModel::onAddSmartLayoutClicked,
                        onAddClassicLayoutClicked = viewModel::onAddClassicLayoutClicked,
                        onEditLayoutOptionSelected = viewModel::onEditLayoutOptionsSelected,
                        onEditLayoutDialogDismissed = viewModel::onEditLayoutDialogDismissed,
                        onConfirmAddClassicLayout = viewModel::onConfirmAddClassicLayout,
                        onDismissConfirmAddClassicLayout = viewModel::onDismissConfirmAddClassicLayout,
                        onRejectionReasonsClicked = viewModel::onRejectionReasonsClicked,
                    )
                }
            }

            // receiveAsFlow hands each channel element to a single collector and consumes it, so a
            // navigation event is acted on once rather than replayed to later collectors.
            val events = viewModel.navigationEvents.channel.receiveAsFlow()

            CollectNavigation(events, null, ::onNavigationEvent)
        }
    }

    // Reacts to the navigation events sent by the view model
    private fun onNavigationEvent(event: NavigationEvents) {
        // Each branch reads only the fields its event carries, and the routes differ in what they
        // are keyed by: some use the layout id and some use the course id.
        when (event) {
            is NavigationEvents.NavigateToEditLayoutMapDetails -> {
                navigateTo(
                    routeWithId(NavigationRoutes.EditLayoutMapDetails, event.layoutId)
                )
            }
            is NavigationEvents.NavigateToUpdateSmartLayoutDetails -> {
                // Smart layout details take a typed argument object built from the layout id, the
                // course id and the update-flow flag, in that order.
                navigateTo(
                    routeWithArgs(
                        NavigationRoutes.LayoutUpdateDetails,
                        Screens.Course.Layout.UpdateDetails.Args(
                            event.layoutId,
                            event.courseId,
                            event.isUpdateFlow,
                        ),
                    )
                )
            }
            is NavigationEvents.NavigateToUpdateTargetPositions -> {
                // Only the layout id and the update-flow flag come from the event; the second and
                // third map arguments are fixed to null and false on this path.
                navigateToWithArgs(
                    screenWithArgs(
                        NavigationRoutes.LayoutMap,
                        Screens.Course.Layout.Map.Args(
                            event.layoutId,
                            null,
                            false,
                            event.isUpdateFlow,
                        )
                    )
                )
            }
            is NavigationEvents.NavigateToAddClassicLayout -> {
                // This route is keyed by the course id rather than a layout id, because a new
                // classic layout belongs to the course.
                navigateTo(
                    routeWithId(NavigationRoutes.AddClassicLayout, event.courseId),
                )
            }
            // This event is matched as an object without "is", so it carries no data, and it opens
            // the help page in a separate activity instead of a navigation route.
            NavigationEvents.NavigateToWhyIsMyCourseRejectedPage -> {
                val context = requireContext()
                val title = requireContext().getString(R.string.help_page_title)
                val intent = RotatableWebsiteViewerActivity.newIntent(
                    context,
                    "https://help.example/why-wasn-t-my-course-layout-or-map-submission-approved",
                    title,
                    false,
                )
                requireContext().startActivity(intent)
            }
            is NavigationEvents.RequestAccount -> {
                // activity is null when the fragment is not attached, and in that case let skips
                // the account request entirely.
                activity?.let { requestAccount(it, event.source) }
            }

            is NavigationEvents.NavigateToCreateAccount -> navigateToCreateAccount(event.source)
            is NavigationEvents.NavigateToLogIn -> navigateToLogIn(event.source)
        }
    }
}
