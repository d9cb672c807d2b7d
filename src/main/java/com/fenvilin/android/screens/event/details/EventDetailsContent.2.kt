/*
 * Renders the event details screen as a composable function object and wires it to the fragment's
 * view model. On each composition it builds a titled scaffold with a back button and a top-bar
 * action, then the themed body. Both take builders that receive the fragment. It then collects two
 * channels: general view-model events go to fragment.onEvent, while navigation events are mapped
 * here to routes, in-app flows, the external browser or messages. A lifecycle resume effect calls
 * viewModel.onResume each time the screen is resumed.
 */
package com.fenvilin.android.screens.event.details

import androidx.compose.runtime.Composer
import androidx.lifecycle.compose.LifecycleResumeEffect
import browser.openInBrowser
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.navigation.ScorecardSetupRoutes
import com.fenvilin.android.navigation.toRoute
import com.fenvilin.android.theme.Theme
import com.fenvilin.android.utils.CollectFlowEffect
import com.fenvilin.android.utils.navigateTo
import com.fenvilin.android.utils.navigateToFlow
import com.fenvilin.android.utils.showMessage
import effects.DisposeResult
import flowargs.withArgs
import routeargs.withArg
import routes.routeWithId
import routes.titleFor
import scaffold.ScaffoldWithTitle

class EventDetailsContent(
    private val fragment: EventDetailsFragment,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Runs the body unless the masked changed bits equal 0b10 and the composer is skipping.
        // For example, changed = 0b10 while skipping jumps to skipToGroupEnd, whereas changed = 0
        // makes the first test true, so the body runs whatever the skipping state is.
        if ((changed and 0b1011) != 0b10 || !composer.skipping) {
            // region scaffold with title
            val screenTitle = titleFor(NavigationRoutes.eventDetailsScreen)
            // The title is looked up with titleFor on the event details screen route, not written
            // as a string here.
            fragment.ScaffoldWithTitle(
                title = screenTitle,
                showBackButton = true,
                topBarAction = b0.e_2.b(composer, -1503949250, eventDetailsTopBar(fragment))
            )

            // endregion

            // region body
            Theme(
                false,
                b0.e_2.b(
                    composer,
                    297867928,
                    eventDetailsBody(fragment)
                ), composer, 48
            )
            // endregion
            // Handle view model events
            val eventFlow = kotlinx.coroutines.flow.d_2.q(fragment.viewModel.events.channel)
            // Every item from the view model's events channel is passed unchanged to
            // fragment.onEvent. Navigation events come through a separate channel below, so the
            // two streams are handled independently.
            CollectFlowEffect(
                eventFlow,
                null,
                fragment::onEvent,
                composer,
                8
            )

            // Handle navigation events
            kotlinx.coroutines.flow.d_2.q(fragment.viewModelDelegate.value.navigationEvents.channel).let { flow ->
                CollectFlowEffect(flow, null, { navigationEvent: EventDetailsViewModel.NavigationEvent ->
                    when (navigationEvent) {
                        is EventDetailsViewModel.NavigationEvent.CourseDetails -> fragment.navigateTo(
                            NavigationRoutes.courseDetailsRoute.withArg(
                                Screens.Course.Details.Args(navigationEvent.courseId, MixpanelEventSource.EVENT_DETAILS_PAGE)
                            )
                        )

                        is EventDetailsViewModel.NavigationEvent.EventDetails -> fragment.navigateTo(
                            NavigationRoutes.eventDetailsRoute.routeWithId(
                                navigationEvent.eventId
                            )
                        )

                        is EventDetailsViewModel.NavigationEvent.OpenUrlInBrowser -> {
                            // activity is null while the fragment is not attached to one. In that
                            // case the let block is skipped and the URL is not opened.
                            fragment.activity?.let { context ->
                                openInBrowser(context, navigationEvent.url)
                            }
                        }

                        is EventDetailsViewModel.NavigationEvent.WebsiteViewer -> {
                            // Unlike OpenUrlInBrowser, this keeps the user inside the app's
                            // website viewer flow, with an empty page title and the contact button
                            // hidden.
                            fragment.navigateToFlow(
                                Flows.WebsiteViewer.Args(
                                    url = navigationEvent.url,
                                    pageTitle = "",
                                    showContactFenviLinButton = false
                                ).toRoute()
                            )
                        }

                        is EventDetailsViewModel.NavigationEvent.EventLeaderboard -> fragment.navigateTo(
                            NavigationRoutes.eventLeaderboardRoute.withArg(
                                navigationEvent.eventId
                            )
                        )

                        is EventDetailsViewModel.NavigationEvent.Scorecard -> {
                            // The arguments are positional in the order scorecard id, course
                            // layout id, finished flag, so they must stay aligned with the
                            // parameter order of Flows.Scorecard.Args.
                            fragment.navigateToFlow(
                                NavigationRoutes.scorecardRoute.withArgs(
                                    Flows.Scorecard.Args(
                                        navigationEvent.scorecardId,
                                        navigationEvent.courseLayoutId,
                                        navigationEvent.isScorecardFinished
                                    )
                                )
                            )
                        }

                        is EventDetailsViewModel.NavigationEvent.ScorecardSetup -> {
                            // When the screen is already hosted by ScorecardSetupActivity, it
                            // moves straight to that activity's select-players route. Otherwise it
                            // starts the full scorecard setup flow with the same select-players
                            // arguments.
                            if (fragment.activity is ScorecardSetupActivity) {
                                fragment.navigateTo(
                                    ScorecardSetupRoutes.selectPlayers.withArg(
                                        navigationEvent.selectPlayersEventArgs
                                    )
                                )
                            } else {
                                // The first Args value is passed as null, and only the
                                // select-players arguments from the event are forwarded.
                                fragment.navigateToFlow(
                                    NavigationRoutes.scorecardSetupRoute.withArgs(
                                        Flows.ScorecardSetup.Args(
                                            null,
                                            navigationEvent.selectPlayersEventArgs
                                        )
                                    )
                                )
                            }
                        }

                        is EventDetailsViewModel.NavigationEvent.ShowToast -> fragment.showMessage(
                            navigationEvent.message
                        )

                        is EventDetailsViewModel.NavigationEvent.ShowError -> fragment.showMessage(
                            navigationEvent.message
                        )
                    }
                }, composer, 8)
            }
            // No keys are passed, so the effect is not restarted by key changes. Its block runs on
            // each resume, calling the view model's onResume whenever the user comes back to this
            // screen.
            LifecycleResumeEffect(*arrayOf<Any?>()) {
                fragment.viewModel.onResume()
                DisposeResult(11)
            }
        } else {
            // When the parameters are unchanged and the composer is skipping, the output of this
            // group is left as it is.
            composer.skipToGroupEnd()
        }
    }
}
