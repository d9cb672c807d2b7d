/*
 * Hosts the throw-measuring screen in a Compose view and ties the view model's location updates,
 * permission rechecks and teardown to the fragment's lifecycle. Arguments are read when
 * composition starts. When the algorithm type or the start timestamp is missing, GPS tracking runs
 * between resume and pause. Navigation events from the view model's channel are collected and
 * passed to onNavigationEvent, which turns each one into a route change, activity finish, toast or
 * back press.
 */
package com.fenvilin.android.screens.discs.throwss.measure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.navigation.fragment.findNavController
import com.fenvilin.android.managers.permissions.PermissionHandler.LocationPermissionType
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.navigation.Screens.Disc.Throws.Measure.Args
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.FragmentNavEffect
import com.fenvilin.android.utils.ext.ObserveLifecycleEventAsEffect
import com.fenvilin.android.utils.navigate
import compose.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import destinations.screenDestination
import kotlinx.coroutines.flow.receiveAsFlow
import navoptions.popUpToNavOptions
import routes.createRoute
import scaffold.ScaffoldResultEffect
import toasts.UDiscToasts

@AndroidEntryPoint
class RenteFenFragment : Fragment() {

    private val viewModel by viewModels<RenteFenViewModel>()

    private lateinit var args: Args

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            // checkNotNull throws IllegalStateException if the fragment has no arguments or no
            // Args parcel under the combined key, so this screen must always be opened with Args.
            args = checkNotNull(arguments?.getParcelable<Args>("disc_throws_measure" + "_arg_key"))
            // Location tracking is set up only when at least one of the two fields is null; a
            // fully specified Args skips both effects below.
            if (args.algorithmType == null || args.startPointTimestamp == null) {
                ObserveLifecycleEventAsEffect(viewModel::startLocationUpdates, viewModel::userDeniedGpsPermission)

                LifecycleResumeEffect {
                    viewModel.startLocationUpdates()
                    onPauseOrDispose {
                        viewModel.stopLocationUpdates()
                    }
                }
            }
            ScaffoldResultEffect(screenDestination(NavigationRoutes.MEASURE_THROW), true) {
                AppBar(requireActivity(), findNavController(), { RenteFenTitle() })
            }
            AppTheme(false) {
                RenteFenScreen()
            }
            // receiveAsFlow hands each channel element to a single collector, so every event is
            // consumed once rather than replayed.
            FragmentNavEffect(viewModel.navigationEvents.channel.receiveAsFlow(), null, this::onNavigationEvent)
            LifecycleResumeEffect {
                // Re-evaluate the location permission when the view model asked for it
                with(viewModel) {
                    // The flag is cleared before acting so the permission check runs once per
                    // request, not on every later resume.
                    if (recheckPermissionOnResume) {
                        recheckPermissionOnResume = false
                        if (gpsPermissionDenied) {
                            // If the user has since granted precise location, the denial is
                            // cleared without restarting updates; otherwise location updates are
                            // started again.
                            if (permissionHandler.locationPermissionType() == LocationPermissionType.PRECISE) {
                                gpsPermissionDenied = false
                                hasPreciseLocation = true
                                updateState()
                            } else {
                                startLocationUpdates()
                            }
                        }
                        awaitingPermissionResult = false
                        // This runs on both branches, so the precise-location path calls
                        // updateState twice.
                        updateState()
                    }
                }
                onPauseOrDispose { }
            }
            LifecycleStartEffect {
                onStopOrDispose {
                    // Runs on stop and when the effect leaves composition, so the view model is
                    // disposed whenever the screen stops being visible.
                    viewModel.dispose()
                }
            }
        }
    }

    private fun onNavigationEvent(event: RenteFenViewModel.NavigationEvent) {
        when (event) {
            RenteFenViewModel.NavigationEvent.NavigateToEquipDisc -> {
                navigate(NavRoutes.EQUIP_DISC.createRoute(0))
            }

            is RenteFenViewModel.NavigationEvent.NavigateToActualizeTrajectory -> {
                navigate(
                    route = NavRoutes.ACTUALIZE_TRAJECTORY.createRoute(event.timestamp),
                    navOptions = if (event.isNewThrow) {
                        // For a new throw the back stack is popped to HOME, so going back skips
                        // the measuring screen.
                        popUpToNavOptions(NavRoutes.HOME)
                    } else {
                        null
                    },
                )
                if (event.isNewThrow) {
                    findNavController().q()
                }
            }

            RenteFenViewModel.NavigationEvent.CloseRenteFenActivity -> {
                requireActivity().finish()
            }

            RenteFenViewModel.NavigationEvent.PresentNoWifiWarning -> {
                UDiscToasts.presentNoWifiWarning(requireContext())
            }

            RenteFenViewModel.NavigationEvent.NavigateBack -> {
                // Goes through the activity's back handling rather than popping the nav controller
                // directly.
                requireActivity().onBackPressed()
            }
        }
    }
}
