/*
 * Shows the accuracy scorecard screen as a Compose view that draws a top app bar and the scorecard
 * screen, and hands that screen a delegation adapter built here. The view model provides UI state
 * and an item list: station rows and a finish-button row each get their own delegate, and their
 * buttons call back into the view model through this fragment. Location updates start on resume
 * only when a view model flag allows it, and stop on pause. A target location comes back as a
 * fragment result, and navigation events flow out of the view model.
 */
package com.fenvilin.android.screens.accuracy.scorecard

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.u_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.fragment.findNavController
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.regasoftware.fenvilin.R
import com.regasoftware.fenvilin.databinding.ItemAccuracyScorecardFinishButtonBinding
import com.regasoftware.fenvilin.databinding.ItemAccuracyScorecardStationBinding
import com.fenvilin.android.navigation.Routes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.accuracy.scorecard.AccuracyScorecardViewModel.NavigationEvent
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.CollectAsEvents
import com.fenvilin.android.utils.ext.FragmentTopAppBar
import com.fenvilin.android.utils.ext.RequestLocationPermission
import com.fenvilin.android.utils.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import intents.openAppSettings
import kotlinx.coroutines.flow.receiveAsFlow
import routing.routeWithArgs

@AndroidEntryPoint
class AccuracyScorecardFragment : Fragment() {

    private val viewModel by viewModels<AccuracyScorecardViewModel>()

    /**
     * Items are typed as Any so one list can mix station rows and the finish-button row, and each
     * delegate claims only items of its own class.
     */
    private val adapter = ListDelegationAdapter<List<Any>>(
        getStationAdapterDelegate(),
        getFinishButtonAdapterDelegate(),
    )

    private fun getStationAdapterDelegate() =
        adapterDelegateViewBinding<AccuracyScorecardStationItem, Any, ItemAccuracyScorecardStationBinding>(
            { layoutInflater, root -> ItemAccuracyScorecardStationBinding.inflate(layoutInflater, root, false) },
        ) {
            bind {
                binding.stationView.bind(item.station, item.state)
                // The listeners are attached again on every bind because a recycled row may now
                // show a different station.
                binding.stationView.binding.undoButton.setListener(
                    StationUndoListener(this, this@AccuracyScorecardFragment),
                )
                binding.stationView.binding.hitButton.setListener(
                    StationHitListener(this, this@AccuracyScorecardFragment),
                )
                binding.stationView.binding.missButton.setListener(
                    StationMissListener(this, this@AccuracyScorecardFragment),
                )
                binding.stationView.bind(item.station, item.state)
            }
        }

    private fun getFinishButtonAdapterDelegate() =
        adapterDelegateViewBinding<AccuracyScorecardFinishButtonItem, Any, ItemAccuracyScorecardFinishButtonBinding>(
            { layoutInflater, root -> ItemAccuracyScorecardFinishButtonBinding.inflate(layoutInflater, root, false) },
        ) {
            bind {
                // The view model decides whether finishing is allowed through the item's flag, and
                // the click listener is replaced on each bind.
                binding.finishButton.isEnabled = item.isEnabled
                binding.finishButton.setOnClickListener {
                    viewModel.onFinishClicked()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This receives the location chosen on the target-location screen, and the request and
        // result keys must match the ones used when that result is set. If there is no parcel
        // under the key, the result is null and is passed on unchanged.
        setFragmentResultListener("AccuracyPraciceTargetLocationFragment_Request") { _, bundle ->
            val result = bundle.getParcelable<Location>("AccuracyPraciceTargetLocationFragment_Result")
            viewModel.updateTargetLocation(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(u_2.a)
            setContent {
                ScreenContent()
            }
        }
    }

    @Composable
    private fun ScreenContent() {
        AppBar()

        // On each resume, updates start only if the view model flag still allows it. They stop on
        // pause or when the effect leaves composition, so they never run while the screen is not
        // resumed.
        LifecycleResumeEffect(null) {
            if (viewModel.startLocationUpdatesOnResume) {
                viewModel.startLocationUpdates()
            }
            viewModel.onResume()
            onPauseOrDispose {
                viewModel.stopLocationUpdates()
            }
        }

        ThemeContent()

        // The channel is read with receiveAsFlow, so each navigation event is received once and
        // handled by onNavigationEvent.
        CollectAsEvents(viewModel.navigationEvents.channel.receiveAsFlow(), null, ::onNavigationEvent)

        // Each new list replaces the adapter contents entirely and redraws every row.
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.items = it

            adapter.notifyDataSetChanged()
        }
    }

    @Composable
    private fun AppBar() {
        FragmentTopAppBar(this) {
            FenviLinTopAppBar(
                requireActivity(),
                findNavController(),
                AccuracyScorecardTitle,
                actions = {
                    AppBarIconButton(viewModel::onInfoButtonClicked, R.drawable.ic_info_circle)
                },
            )
        }
    }

    @Composable
    private fun ThemeContent() {
        AppTheme(false) {
            val state = viewModel.uiState.observeAsState().value
            // Nothing is drawn inside the theme until the view model emits its first state.
            if (state != null) {
                if (state.requestLocationPermission) {
                    // The flag is cleared so the resume effect does not start updates while
                    // permission is pending. The start and denied callbacks are given to the
                    // permission request as its two outcomes.
                    viewModel.startLocationUpdatesOnResume = false
                    RequestLocationPermission(
                        viewModel::startLocationUpdates,
                        viewModel::onLocationPermissionDenied,
                    )
                }
                AccuracyScorecardScreen(
                    state,
                    adapter,
                    viewModel::onOkayDialogDismissed,
                    viewModel::onYesNoDialogDismissed,
                    viewModel::onYesNoDialogSelection,
                    viewModel::onCrosshairsClicked,
                    null,
                )
            }
        }
    }

    private fun onNavigationEvent(navAction: NavigationEvent) {
        when (navAction) {
            is NavigationEvent.ShowResults -> {
                // The results route gets the practice and a true flag, and popUpTo names
                // accuracy_list as the destination to pop back to.
                navigateTo(
                    routeWithArgs(Routes.AccuracyResults, Screens.Accuracy.Results.Args(navAction.practice, true)),
                    popUpTo = "accuracy_list",
                )
            }
            is NavigationEvent.SelectTargetLocation -> {
                // If there is no current location, null latitude and longitude are passed instead
                // of blocking the navigation.
                navigateTo(
                    routeWithArgs(
                        Routes.AccuracyTargetLocation,
                        Screens.Accuracy.TargetLocation.Args(
                            navAction.location?.latitude,
                            navAction.location?.longitude,
                        ),
                    ),
                )
            }
            NavigationEvent.OpenAppPermissions -> {
                // Permission changes are left to this app's page in the system settings.
                openAppSettings(requireContext())
            }
            else -> Unit
        }
    }
}
