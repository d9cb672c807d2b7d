/*
 * Shows the profile editing screen: a Compose app bar whose save action is wired to the view
 * model, and a Compose body hosted in the binding's composeView. The view model emits navigation
 * events, which this fragment observes for the life of its view and turns into actions: retry,
 * upgrade, back, reset to home, help center, photo picker or camera. Picked images come back
 * through onImagesSelected and are handed to the view model. The bar, body and observer are all
 * set up in onViewCreated, after the base fragment has created the view.
 */
package com.fenvilin.android.screens.account.edit

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.fenvilin.android.R
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.navigation.createLoginRoute
import com.fenvilin.android.navigation.createWebsiteViewerRoute
import com.fenvilin.android.screens.account.edit.ProfileEditViewModel.NavigationEvent
import com.fenvilin.android.screens.base.setupSimpleAppBar
import com.fenvilin.android.theme.AppThemeLocals
import com.fenvilin.android.ui.app_bar.TopAppBarTextButton
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.navigateToFlow
import com.fenvilin.android.utils.navigateToScreen
import databinding.FragmentProfileEditBinding
import events.RefreshEvent
import fragments.BindingFragment
import kotlinx.serialization.json.Json

class ProfileEditFragment : BindingFragment<FragmentProfileEditBinding>() {
    /**
     * Scoped to this fragment by viewModels(), so its state survives configuration changes but is
     * dropped when the fragment is finally removed.
     */
    private val viewModel: ProfileEditViewModel by viewModels()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return FragmentProfileEditBinding.inflate(inflater, parent)
    }

    /**
     * A fixed value, independent of the page title resource shown in the app bar below.
     */
    override val title: String
        get() = "Player"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSimpleAppBar {
            // The save button calls onSaveProfileClicked on the view model directly, and the
            // fragment does nothing else on that click.
            FenviLinTopAppBar(
                requireActivity(),
                findNavController(),
                { Text(text = stringResource(R.string.pageTitle_profile)) },
                actions = {
                    TopAppBarTextButton(
                        stringResource(2131820835),
                        viewModel::onSaveProfileClicked
                    )
                }
            )
        }

        getBinding().composeView.setContent {
            AppThemeLocals(false) {
                // The trailing lambda opens the login flow, tagging this page as the event source.
                ProfileEditScreen(null) {
                    navigateToFlow(
                        createLoginRoute(
                            Flows.Login.Args(true, false, MixpanelEventSource.EDIT_PROFILE_PAGE)
                        )
                    )
                }
            }
        }

        // Observing with viewLifecycleOwner stops event delivery once the view is destroyed, so
        // handlers run only while the binding and nav controller exist.
        viewModel.getEventChannel().observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    /**
     * Maps each event to exactly one action.
     */
    private fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            NavigationEvent.Retry -> retry()
            NavigationEvent.Upgrade -> {
                val args = Screens.Upgrade.Args(MixpanelEventSource.EDIT_PROFILE_PAGE)
                // The screen arguments travel in the route as URI-encoded JSON
                val encodedArgs = Uri.encode(Json.encodeToString(Screens.Upgrade.Args.serializer(), args))
                navigateToScreen("upgrade/$encodedArgs")
            }

            NavigationEvent.NavigateBack -> {
                findNavController().popBackStack()
            }

            NavigationEvent.ResetToHome -> {
                // The as? cast yields null for any other host, and then the refresh is skipped
                // while the navigation to home still happens.
                val activity = requireActivity() as? MainActivity
                if (activity != null) {
                    // Drop the activity's view models so the main screens start fresh
                    activity.viewModelStore.clear()
                    // Sets the refresh flag and also pushes a RefreshEvent, so current observers
                    // can react at once and later readers can check the flag.
                    val model = activity.viewModel
                    model.shouldRefresh = true
                    model.events.setValue(RefreshEvent)
                }
                findNavController().navigate("home")
            }

            NavigationEvent.ContactSupport -> {
                val title = getString(R.string.title_help_center)
                navigateToFlow(
                    createWebsiteViewerRoute(
                        Flows.WebsiteViewer.Args(
                            16,
                            "https://help.example/support-new-ticket",
                            title,
                            false
                        )
                    )
                )
            }

            NavigationEvent.ShowPhotoPicker -> showPhotoPicker()
            NavigationEvent.OpenCamera -> openCamera()
        }
    }

    override fun onImagesSelected(uris: List<Uri>) {
        // Only the first selected image is used, and only when its Uri has a path, and that path
        // string is stored as the photo URL.
        uris.first().path?.let { viewModel.setPhotoUrl(it) }
    }

    /**
     * Public, so it can be called from outside this class as well as from the Retry event.
     */
    fun retry() {
        viewModel.retry()
    }
}
