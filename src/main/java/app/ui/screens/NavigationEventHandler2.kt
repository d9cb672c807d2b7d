/*
 * Routes screen events to navigation calls. Each instance pairs a NavigationController with an
 * integer kind, and invoke casts its argument to the type that kind expects before dispatching on
 * the event's subtype. Kinds 0 and 15 configure a NavigationScope's pop-up options instead of
 * navigating. Other kinds open compose screens, show the intro flow, write a result into the
 * previous back-stack entry, or open help content. Every kind without its own branch treats the
 * value as an IntroEvent.
 */
package app.ui.screens

import app.intro.CreateAccountDestination
import app.intro.LogInDestination
import app.melleno.SetFragmentResult
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.streaks.DispatchingLambda
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import communityprofile.ToCommunityProfile as ToCommunityProfileState
import content.ContentEvent
import app.course.map.MapEvent
import app.course.map.MarkerSelected
import app.course.map.StoreParseIdState
import app.lazycontent.CourseNameAndHoleCount
import app.discs.list.ClearSelectionEvent
import disclist.DiscListEvent
import app.discs.list.SelectDiscEvent
import app.context.ActionDispatcher
import app.context.IndexState
import app.context.OffsetState
import app.context.ScrollEvent
import discs.showIntroWithSource
import discs.showIntroWithoutFlag
import miratro.RalteRenEvent
import app.selectplayers.FinalizeNavAction
import app.selectplayers.NavAction
import app.selectplayers.MelleNoNavAction
import app.event.listing.EventListingId
import app.players.select.EventScreenAction
import app.players.select.ToFinalizeAddPlayers
import app.players.select.ToFinalizeAddTeams
import app.players.select.ToMelleNo
import finalize.FinalizeEvent
import app.navigation2.ToHelpArticle
import app.navigation2.ToScreen
import help.ToScreenNavEvent
import intro.IntroEvent
import app.compose.singletons.NextPageAction
import app.compose.singletons.SkipIntroAction
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import course.selection.ToSelectLayout
import navcore.NavigationController
import navcore.NavigationScope
import navcore.PopUpOptions
import navgraph.NavGraphLookup
import app.data.dao.DatabaseQuery
import app.data.dao.LambdaDispatcher
import playerprofiles.ProfileNavEvent
import playerprofiles.ToCommunityProfile
import app.community.connections.ToLocalPlayer
import preview.PreviewEvent
import app.renletra.ui.ProFeatureListEvent
import app.community.nices.ToProfile
import reviews.ReviewsEvent
import app.compose.ReviewsSourceTracked
import app.compose.ReviewsSourceViewed
import savedstate.StateHandle
import scorecardlive.ScorecardEvent
import app.scorecard.util.CreateAccountClicked
import app.scorecard.util.LoginClicked
import scorecards.ScoreMarkerEvent
import app.scorecard.util.ScoreMarkerState
import app.scorecard.util.ToUpgrade
import app.nav.ToScreenEvent
import settings.TellaRixEvent
import settings.GarminEvent
import settings.PersonalizationEvent
import settings.ToCreateAccount
import app.compose.screens.ToLogin
import app.screens.stores.StoreIdHolder
import app.miratro.EmptyThrowState
import throwlist.ThrowEvent
import app.miratro.ThrowIndexState
import screens.ToTourFeatureList
import app.screenevent.ScreenEvent
import upgrade.ToCreateAccount as ToCreateAccountScreen
import app.screenevent.ToLogIn

// kind selects which screen's navigation events this instance handles.
class NavigationEventHandler2(val navigator: NavigationController, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val options = value as NavigationScope
                // This pops back to the graph's start destination.
                val startId = navigator.backStack.graph().graphDetails.startDestinationId
                val popUpBuilder = LambdaDispatcher(3)
                options.popUpToId = startId
                options.inclusive = false
                val popUpOptions = PopUpOptions()
                // The builder fills a fresh PopUpOptions, whose inclusive and saveState values
                // then overwrite the ones set above. So inclusive stays false only if the builder
                // leaves it false.
                popUpBuilder.invoke(popUpOptions)
                options.inclusive = popUpOptions.inclusive
                options.saveState = popUpOptions.saveState
            }
            2 -> {
                val event = value as ToSelectLayout
                // The course id, name and location are carried over from the event unchanged.
                navigator.navigate(
                    ComposeScreens.ScorecardSetup.SelectLayout(
                        event.courseId,
                        event.courseName,
                        event.location,
                    ),
                )
            }
            3 -> {
                val event = value as ProfileNavEvent
                // Each profile subtype carries its own destination args, which are navigated to as
                // they are.
                when (event) {
                    is ToCommunityProfile -> navigator.navigate(event.args)
                    is ToLocalPlayer -> navigator.navigate(event.args)
                }
            }
            4 -> {
                val event = value as ToScreenEvent
                // The cast throws if the route is not a String. If there is no current entry, or
                // it has no route, the code falls back to plain navigate without options.
                val route = navigator.backStack.currentEntry()?.destination?.details?.route as String?
                if (route != null) {
                    navigator.navigateWithOptions(event.screen, DatabaseQuery(route, 5))
                } else {
                    navigator.navigate(event.screen)
                }
            }
            5 -> {
                val event = value as ToCommunityProfileState
                // The event's args are used directly as the destination.
                navigator.navigate(event.args)
            }
            8 -> {
                val event = value as ScoreMarkerEvent
                // The scorecard activity receives the event's index, count and selection state,
                // tagged with the more page as its source.
                when (event) {
                    is ScoreMarkerState -> navigator.navigate(
                        ComposeActivities.Scorecard(
                            event.index,
                            event.count,
                            event.isSelected,
                            MixpanelEventSource.MORE_PAGE,
                        ),
                    )
                    // Create-account uses showIntroWithSource while login uses
                    // showIntroWithoutFlag, and both are tagged with the scorecards page.
                    CreateAccountClicked -> navigator.showIntroWithSource(MixpanelEventSource.SCORECARDS_PAGE)
                    LoginClicked -> navigator.showIntroWithoutFlag(MixpanelEventSource.SCORECARDS_PAGE)
                    is ToUpgrade -> navigator.navigate(event.args)
                }
            }
            9 -> {
                val event = value as ContentEvent
                when (event) {
                    // Dismiss is the only case handled, and it pops the back stack.
                    ContentEvent.Dismiss -> navigator.goBack()
                }
            }
            10 -> {
                val event = value as ScorecardEvent
                when (event) {
                    ScorecardEvent.Dismiss -> navigator.goBack()
                }
            }
            11 -> {
                val event = value as EventListingId
                // Only the listing id from the event is passed to the details screen.
                navigator.navigate(ComposeScreens.Event.Details(event.listingId))
            }
            12 -> {
                val event = value as FinalizeEvent
                when (event) {
                    // navigateTo receives the Scoring class rather than an instance, so no
                    // arguments travel with it. Kind 13 goes to the same screen.
                    FinalizeEvent.Continue -> navigator.navigateTo(ComposeScreens.Scorecard.Scoring::class)
                }
            }
            13 -> {
                val event = value as PreviewEvent
                when (event) {
                    PreviewEvent.Continue -> navigator.navigateTo(ComposeScreens.Scorecard.Scoring::class)
                }
            }
            15 -> {
                val options = value as NavigationScope
                // This pops to the graph's start destination while keeping that destination on the
                // stack.
                options.popUpToId = NavGraphLookup.startDestination(navigator.backStack.graph()).details.id
                options.inclusive = false
                val popUpOptions = PopUpOptions()
                // Unlike kind 0 no builder is involved: saveState is forced to true, and inclusive
                // keeps whatever PopUpOptions starts with.
                popUpOptions.saveState = true
                options.inclusive = popUpOptions.inclusive
                options.saveState = popUpOptions.saveState
                // launchSingleTop avoids stacking a second copy of the target, and restoreState
                // brings back state saved by an earlier pop.
                options.launchSingleTop = true
                options.restoreState = true
            }
            17 -> {
                val event = value as ReviewsEvent
                // A tracked source opens the intro with the source, a viewed source opens it
                // without the flag, and both pass the event's source along.
                when (event) {
                    is ReviewsSourceTracked -> navigator.showIntroWithSource(event.source)
                    is ReviewsSourceViewed -> navigator.showIntroWithoutFlag(event.source)
                }
            }
            19 -> {
                val event = value as ScrollEvent
                // An offset opens the disc editor with that offset, while an index opens the throw
                // details at that position.
                when (event) {
                    is OffsetState -> navigator.navigate(ComposeScreens.Disc.Edit(event.offset))
                    is IndexState -> navigator.navigate(ComposeScreens.Disc.Throws.Details(event.index))
                }
            }
            20 -> {
                val event = value as PersonalizationEvent
                // Garmin and TellaRix open their settings screens. The account events open the
                // intro with the event's own analytics source.
                when (event) {
                    is GarminEvent -> navigator.navigate(ComposeScreens.Garmin)
                    TellaRixEvent -> navigator.navigate(ComposeScreens.TellaRixSettings)
                    is ToCreateAccount -> navigator.showIntroWithSource(event.mixpanelEventSource)
                    is ToLogin -> navigator.showIntroWithoutFlag(event.mixpanelEventSource)
                }
            }
            22 -> {
                val event = value as RalteRenEvent
                when (event) {
                    // Edit opens the disc editor with a null argument.
                    RalteRenEvent.Edit -> navigator.navigate(ComposeScreens.Disc.Edit(null))
                }
            }
            23 -> {
                val event = value as ScreenEvent
                // Same split as the other account events: create-account shows the intro with the
                // source, login shows it without the flag.
                when (event) {
                    is ToCreateAccountScreen -> navigator.showIntroWithSource(event.analyticsSource)
                    is ToLogIn -> navigator.showIntroWithoutFlag(event.analyticsSource)
                }
            }
            25 -> {
                val event = value as SetFragmentResult
                // Hands the registrant ids back to the screen underneath.
                val entry = navigator.previousEntry()
                if (entry != null) {
                    // If there is no previous entry, or its state handle is null, the ids are
                    // silently dropped.
                    val stateHandle = entry.savedStateHandle.value as StateHandle?
                    stateHandle?.put("CHECKED_IN_PLAYERS_KEY", event.registrantIds)
                }
            }
            26 -> {
                val event = value as ToScreenNavEvent
                when (event) {
                    is ToScreen -> navigator.navigateWithOptions(event.args, ActionDispatcher(28, event))
                    is ToHelpArticle -> {
                        // Help articles open in Intercom's own content viewer rather than through
                        // the navigation graph.
                        val intercom = Intercom.client()
                        intercom.presentContent(IntercomContent.Article("11107697"))
                    }
                }
            }
            28 -> {
                val event = value as ToTourFeatureList
                // Navigation options come from DispatchingLambda, just as kind 26's ToScreen
                // branch gets them from ActionDispatcher.
                navigator.navigateWithOptions(event.args, DispatchingLambda(12))
            }
            else -> {
                // Reached by kinds 1, 6, 7, 14, 16, 18, 21, 24 and 27, and by any negative kind or
                // one above 28. A value that is not an IntroEvent throws ClassCastException.
                val event = value as IntroEvent
                when (event) {
                    // Skipping the intro leads to account creation, while the next-page action
                    // leads to login.
                    SkipIntroAction -> navigator.navigate(CreateAccountDestination())
                    NextPageAction -> navigator.navigate(LogInDestination)
                }
            }
        }
    }
}
