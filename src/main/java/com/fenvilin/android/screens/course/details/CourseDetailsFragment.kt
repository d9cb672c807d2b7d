/*
 * Shows a course's details screen inside a fragment and turns the view model's one-off events into
 * navigation, dialogs, messages and outside app launches. onCreateView builds the composable
 * content: it renders whichever CourseDetailsViewState the view model's LiveData holds, and starts
 * collecting two channels, events and navigationEvents. Items from navigationEvents go to
 * onNavigationEvent, which maps each event type to a route, an Intent, a dialog or a message.
 * Items from events go to onEvent, which raises a delete confirmation or opens the permission
 * request flow. The same view model feeds the screen and is written to by both handlers.
 */
package com.fenvilin.android.screens.course.details

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.location.FusedLocationProviderClient
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.utils.CollectEvents
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.navigateFromRoot
import com.fenvilin.android.utils.showError
import com.fenvilin.android.utils.showMessage
import com.fenvilin.android.utils.showWarning
import dagger.hilt.android.AndroidEntryPoint
import dialogs.ConfirmationDialogState
import flowroute.buildRoute
import galleryroute.buildRouteFrom
import host.ScreenHost
import kotlinx.coroutines.flow.receiveAsFlow
import messages.toast
import org.koin.android.ext.android.inject
import routeid.routeWithId
import routing.routeFor
import routing.routeTo

/**
 * The location client is resolved through Koin's lazy inject, next to the Hilt entry point
 * annotation, so it is fetched on its first use inside onCreateView.
 */
@AndroidEntryPoint
class CourseDetailsFragment : Fragment() {

    /**
     * Scoped to this fragment, so one instance outlives configuration changes and is the one both
     * event handlers read and update.
     */
    private val viewModel by viewModels<CourseDetailsViewModel>()

    private val fusedLocationClient: FusedLocationProviderClient by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All UI is produced by the lambda given to content; the permission check, the host, the
        // themed state switch and both event collectors run inside it.
        return content {
            // Either a fine or a coarse location grant is enough to ask the client for the last
            // known location; with neither granted, the request is skipped.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fusedLocationClient.lastLocation.addOnSuccessListener {}
            }
            ScreenHost(
                currentRoute = routeFor(NavigationRoutes.courseDetails),
                isInnerScreen = true,
            ) {}
            // Until the LiveData delivers a value, InitialState is used, and the when below
            // renders nothing for it.
            val viewState by viewModel.viewState.observeAsState(CourseDetailsViewState.InitialState)
            // darkMode is passed as a fixed false rather than read from any setting.
            AppTheme(
                darkMode = false,
            ) {
                when (val state = viewState) {
                    is CourseDetailsViewState.InitialState -> {
                        // nothing yet
                    }

                    is CourseDetailsViewState.LoadedState -> {
                        CourseDetailsScreen(state)
                    }

                    is CourseDetailsViewState.ErrorState -> {
                        // The error carried by ErrorState goes straight to AppErrorScreen; a later
                        // LoadedState replaces it when the observed state changes.
                        AppErrorScreen(state.error)
                    }
                }
            }
            // receiveAsFlow shares a channel among its collectors, so each event is handled once
            // by a single collector rather than replayed. Events and navigation events travel on
            // separate channels and are collected separately.
            viewModel.events.channel.receiveAsFlow().CollectEvents(null, this::onEvent)
            viewModel.navigationEvents.channel.receiveAsFlow()
                .CollectEvents(null, this::onNavigationEvent)
        }
    }

    /**
     * Maps each navigation event to one action: an in-app route through navigate or
     * navigateFromRoot, an outside Intent, a confirmation dialog, or a message.
     */
    private fun onNavigationEvent(event: CourseDetailsViewModel.NavigationEvent) {
        when (event) {
            is CourseDetailsViewModel.NavigationEvent.OpenScorecard -> {
                navigate(
                    buildRoute(
                        NavigationRoutes.scorecard,
                        Flows.Scorecard.Args(
                            layoutId = event.courseLayoutId,
                            scorecardId = event.scorecardId,
                            isScorecardFinished = event.isScorecardFinished
                        )
                    )
                )
            }

            CourseDetailsViewModel.NavigationEvent.PromptForPhoto -> {
                val resourceProvider = viewModel.resourceProvider
                // The dialog strings are resolved through the view model's resource provider
                // context. The literal request key marks the answer as belonging to this photo
                // prompt, and updateViewState is called only after dialogState has been set.
                viewModel.dialogState = ConfirmationDialogState(
                    resourceProvider.context.getString(R.string.upload_photo_title),
                    resourceProvider.context.getString(R.string.upolad_photo_message),
                    resourceProvider.context.getString(R.string.ok),
                    resourceProvider.context.getString(R.string.cancel),
                    "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY"
                )
                viewModel.updateViewState()
            }

            is CourseDetailsViewModel.NavigationEvent.OpenCourseLayout -> {
                // The course layout opens from the root, with the course id as the route's id.
                navigateFromRoot(routeWithId(NavigationRoutes.courseLayout, event.course.id))
            }

            is CourseDetailsViewModel.NavigationEvent.OpenPhotoGallery -> {
                navigate(
                    buildRouteFrom(
                        NavigationRoutes.photoGallery,
                        Flows.PhotoGallery.Args(
                            photos = event.photos,
                            startIndex = event.startIndex,
                            title = event.title,
                        )
                    )
                )
            }

            is CourseDetailsViewModel.NavigationEvent.OpenScorecardSetup -> {
                // Only the course id is named; the second setup argument is passed as null.
                navigate(
                    buildRoute(
                        NavigationRoutes.scorecardSetup,
                        Flows.ScorecardSetup.Args(
                            courseId = event.courseId,
                            null
                        )
                    )
                )
            }

            is CourseDetailsViewModel.NavigationEvent.ShowToast -> {
                // activity is null once the fragment is detached, and the safe call then skips the
                // toast.
                activity?.toast(event.message)
            }

            is CourseDetailsViewModel.NavigationEvent.OpenWhatsApp -> {
                val context = requireContext()
                // The number needs a leading plus for the send link: "12345" becomes "+12345",
                // while "+12345" is kept unchanged.
                val number = if (!event.phone.startsWith("+")) {
                    "+${event.phone}"
                } else event.phone
                val url = "https://api.whatsapp.com/send?phone=$number"
                val whatsappIntent = Intent(Intent.ACTION_VIEW)
                whatsappIntent.data = Uri.parse(url)
                // Pinning the package makes resolveActivity consider only that messaging app. If
                // it is not installed, the result is null and the else branch opens the app's
                // store page instead.
                whatsappIntent.setPackage("com.whatsapp")
                if (whatsappIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(whatsappIntent)
                } else {
                    val uri: Uri = Uri.parse("market://details?id=com.whatsapp")
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    // NEW_TASK starts the store page in its own task.
                    goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(goToMarket)
                }
            }

            is CourseDetailsViewModel.NavigationEvent.SendSms -> {
                val context = requireContext()
                val sendIntent = Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("smsto:${event.phone}")
                )
                // If no app handles the smsto Uri, nothing happens and the user gets no feedback.
                // The dial and mail branches below behave the same way.
                if (sendIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(sendIntent)
                }
            }

            is CourseDetailsViewModel.NavigationEvent.Call -> {
                val context = requireContext()
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // places the call and no call permission is needed.
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${event.phone}"))
                if (callIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(callIntent)
                }
            }

            is CourseDetailsViewModel.NavigationEvent.SendEmail -> {
                val context = requireContext()
                val sendIntent = Intent(
                    Intent.ACTION_SENDTO,
                    Uri.parse("mailto:${event.email}")
                )
                if (sendIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(sendIntent)
                }
            }

            is CourseDetailsViewModel.NavigationEvent.OpenLeaderboard -> {
                // The source value records the course details page as where the leaderboard was
                // opened from.
                navigateFromRoot(
                    routeTo(
                        NavigationRoutes.leaderboardSelectLayout,
                        Screens.Leaderboard.SelectLayout.Args(
                            layoutId = event.layoutId,
                            source = MixpanelEventSource.COURSE_DETAILS_PAGE
                        )
                    )
                )
            }

            is CourseDetailsViewModel.NavigationEvent.OpenCourseById -> {
                navigateFromRoot(routeWithId(NavigationRoutes.course, event.courseId))
            }

            is CourseDetailsViewModel.NavigationEvent.OpenCourseRoute -> {
                // Uses NavRoutes rather than NavigationRoutes, and passes the event's url as the
                // argument of a course details route.
                navigateFromRoot(routeTo(NavRoutes.courseDetails, event.url))
            }

            is CourseDetailsViewModel.NavigationEvent.OpenLayoutMap -> {
                // Only the layout id is named; the remaining three arguments are passed by
                // position as null, false and false.
                navigate(
                    buildRoute(
                        NavigationRoutes.courseLayoutMap,
                        Screens.Course.Layout.Map.Args(
                            courseLayoutId = event.courseLayoutId,
                            null,
                            false,
                            false
                        )
                    )
                )
            }

            is CourseDetailsViewModel.NavigationEvent.OpenReviews -> {
                navigateFromRoot(
                    routeTo(
                        NavigationRoutes.courseReviews,
                        Screens.Course.Reviews.Args(
                            courseId = event.courseId,
                            layoutId = event.layoutId
                        )
                    )
                )
            }

            is CourseDetailsViewModel.NavigationEvent.UploadPhotos -> {
                // Each picked Uri is turned into its string form for the route arguments, and the
                // course id and name are packed into the upload metadata.
                navigateFromRoot(
                    routeTo(
                        NavigationRoutes.photoUpload,
                        Screens.PhotoUpload.Args(
                            uploadMetadata = PhotoUploadMetadata.CoursePhotoUploadMetadata(
                                courseId = event.courseId,
                                courseName = event.name,
                            ),
                            uris = event.uris.map { it.toString() }
                        )
                    )
                )
            }

            is CourseDetailsViewModel.NavigationEvent.OpenUserProfile -> {
                navigateFromRoot(routeWithId(NavigationRoutes.userProfile, event.userId))
            }

            is CourseDetailsViewModel.NavigationEvent.OpenClub -> {
                navigateFromRoot(routeWithId(NavigationRoutes.clubDetails, event.id))
            }

            is CourseDetailsViewModel.NavigationEvent.ShowMessage -> {
                // Messages, errors and warnings go to shared display helpers with no further
                // handling here.
                showMessage(event.message)
            }

            is CourseDetailsViewModel.NavigationEvent.ShowError -> {
                showError(event.error)
            }

            is CourseDetailsViewModel.NavigationEvent.ShowWarning -> {
                showWarning(event.warning)
            }
        }
    }

    /**
     * Handles the events channel: a confirmation dialog for deletion, or a jump to the location
     * permission flow.
     */
    private fun onEvent(event: CourseDetailsViewModel.Events) {
        when (event) {
            is CourseDetailsViewModel.Events.AlertConfirmEvent -> {
                val resourceProvider = viewModel.resourceProvider
                // Title and message come from resource ids carried by the event, while the button
                // texts are fixed to delete and cancel. The answer is keyed by the view model's
                // DELETE_SCORECARD_REQUEST_KEY constant, unlike the photo prompt's literal key.
                viewModel.showConfirmationDialog(
                    title = resourceProvider.context.getString(event.titleRes),
                    message = resourceProvider.context.getString(event.messageRes),
                    okText = resourceProvider.context.getString(R.string.delete),
                    cancelText = resourceProvider.context.getString(R.string.cancel),
                    dialogRequestKey = CourseDetailsViewModel.DELETE_SCORECARD_REQUEST_KEY
                )
            }

            is CourseDetailsViewModel.Events.CheckLocationPermission -> {
                // The permission request flow is built with the event's course id and opened from
                // the root.
                navigateFromRoot(
                    routeTo(
                        NavigationRoutes.permissionRequest,
                        Screens.PermissionRequest.Args(
                            permissionRequestFlow = PermissionRequestFlow.CourseDetailsLocation(event.courseId)
                        )
                    )
                )
            }
        }
    }
}
