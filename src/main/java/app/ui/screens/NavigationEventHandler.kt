/*
 * Turns screen events into navigation and system actions, with one screen family per instance. A
 * constructor fixes `kind`; `invoke` then casts its argument to that kind's event type and maps
 * each subtype to a call on `navigator`, on `activity`, or on helpers such as `openUrlOrWebView`
 * and the `showIntro` functions. Kinds 20 through 28 pass the argument to private handler methods,
 * and kinds 2, 10, 19 and every other unlisted value fall to the `CreateAccountEvent` branch. The
 * three fields, set once, are the only state. An argument of the wrong type fails at its cast with
 * `ClassCastException`, and a subtype a branch does not name raises
 * `NoWhenBranchMatchedException`.
 */
package app.ui.screens

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import app.account.create.CreateAccountEvent
import app.community.ui.CommunityEvent
import app.compose.screens.AppUtils
import app.compose2.CallPhone
import app.compose2.ShareStoreBrowser
import app.compose2.ShareStoreEvent
import app.compose2.ShowStoreEvent
import app.compose2.ShowStorePhotos
import app.compose2.StoreDetailsEvent
import app.compose2.ToCreateAccount6
import app.compose2.ToLogIn7
import course.map.state.MapUrlHolder
import app.coursedetails.state2.AnalyticsSourceEvent
import app.coursedetails.state2.BadgesRoute
import app.coursedetails.state2.BadgesRoute2
import app.coursedetails.state2.CourseNavBackEvent
import app.coursedetails.state2.CourseParseAction
import app.coursedetails.state2.CoursePhotosState
import app.coursedetails.state2.CoursePhotosState2
import app.coursedetails.state2.CourseSelected
import app.coursedetails.state2.EventListingSelected
import app.coursedetails.state2.IndexedValueRoute
import app.coursedetails.state2.LayoutMapRoute
import app.coursedetails.state2.OpenExternalUrl
import app.coursedetails.state2.OpenUrl
import app.coursedetails.state2.OpenWebView
import app.coursedetails.state2.PositionRoute
import app.coursedetails.state2.Route
import app.coursedetails.state2.StringArgRoute
import app.coursedetails.state2.StringTagRoute
import app.coursedetails.state2.StringValueRoute
import app.coursedetails.state2.ToLeaderboard
import app.coursedetails.state2.ToScorecardSetup2
import app.coursedetails.state2.TrackAnalyticsSource
import app.coursedetails.state2.UpgradeRoute
import app.miratro.BlankEvent
import app.eventdetails2.CreateAccountOpenIntro
import app.eventdetails2.DetailsEvent
import app.eventdetails2.ShareSheetEvent
import app.eventsearch.EventSearchAction
import app.eventsearch.OpenAppSettingsEvent
import app.eventsearch.ToCreateAccount
import app.eventsearch.ToEventListing
import app.eventsearch.ToLogIn
import app.eventsearch.ToWebPage
import app.feed.BrowserEvent
import app.feed.FeedEvent
import app.finish.FinishEvent
import app.ui.screenlambdas.GarminDevicesEmptyState
import app.garmin.GarminEvent
import app.intro.DemographicsDestination
import app.intro.LogInOnboardingDestination
import app.layouts.LayoutBackEvent
import app.layouts.LayoutBrowserEvent
import app.layouts.LayoutEvent
import app.layouts.LayoutSelectedEvent
import app.leaderboard2.LeaderboardBannerEvent
import app.leaderboard2.LeaderboardDoneEvent
import app.leaderboard2.LeaderboardEvent
import app.leaderboard2.LeaderboardLoginEvent
import app.leaderboard2.LeaderboardProEvent
import app.more.CreateAccountAction
import app.more.LogInAction
import app.more.MoreEvent
import app.more.OpenIntercomEvent
import app.more.OpenUrlAction
import app.more.OpenUrlWithLabelAction
import app.more.ShowAboutEvent
import app.more.ShowCoursesEvent
import app.more.ShowDiscsEvent
import app.more.ShowLeaderboardEvent
import app.more.ShowRenteFenEvent
import app.more.ShowPlayersEvent
import app.more.ShowRulesEvent
import app.more.ShowScorecardsEvent
import app.more.ShowSettingsEvent
import app.more.ShowStatsDefinitionsEvent
import app.more.ShowStoreSearchEvent
import app.more.ShowUpgradeEvent
import app.profile.ProfileEvent
import app.scorecard.editor.ScorecardEditorEvent
import app.scorecard.share.ShareEvent
import app.scoring2.CourseDetailsNav
import app.scoring2.CourseLayoutMapNav
import app.scoring2.CourseLayoutMapNavHole
import app.scoring2.TellaRixNav
import app.scoring2.GarminNav
import app.scoring2.HoleIndexEvent
import app.scoring2.IndexRange
import app.scoring2.MapBounds
import app.scoring2.NamedIndexNav
import app.scoring2.NavigateToCreateAccount
import app.scoring2.NavigateToEventDetails
import app.scoring2.NavigateToLogIn
import app.scoring2.OpenImage
import app.scoring2.OpenLink
import app.scoring2.OpenUrl2
import app.scoring2.PersonalizationDestination
import app.scoring2.PersonalizationNav
import app.scoring2.PlayerIndexEvent
import app.scoring2.RalreNo
import app.scoring2.RemovePlayersNav
import app.scoring2.RulesNav
import app.scoring2.ScorecardEmptyEvent
import app.scoring2.ScorecardEvent
import app.scoring2.SelectAddPlayersNav
import app.scoring2.StatsDefinitionsNav
import app.scoring2.ToViewPlayer
import app.scoring2.UpgradeDestination
import app.selectplayers.SelectPlayersEvent
import app.services.createService
import app.course.map2.OpenScorecardSetup
import app.stores.StoreEvent
import app.stores.StoreIntentEvent
import app.ui.composables.WebUrl
import app.common2.NavEvent
import app.ui.screenlambdas.ToActivity2
import app.ui.screenlambdas.ToCreateAccount3
import app.common2.ToDeeplink
import app.ui.screenlambdas.ToExternalBrowser
import app.ui.screenlambdas.ToLogIn3
import app.common2.ToProfile
import app.ui.screenlambdas.ToScreen2
import app.ui.screenlambdas.ToUpgrade4
import app.navigation.CourseDetailsRoute
import app.navigation.IntentRoute
import app.ui3.IntentRouteEvent
import app.navigation.ScorecardSetupDestination
import app.upgrade.UpgradeNavEvent
import app.upgrade.UpgradeNavNoop
import app.upgrade.UpgradeNavTarget
import com.fenvilin.android.R
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.activities.tour.RenleTraActivity
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.streaks.DispatchingLambda
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.more.SocialItem
import com.fenvilin.android.screens.more.SocialPage
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import com.fenvilin.android.ui.course.details.CourseDetailTabRowState
import com.fenvilin.android.utils.ext.openExternalApp
import com.fenvilin.android.utils.ext.openPlayStore
import com.fenvilin.android.utils.sharing.SharingReceiver
import com.fenvilin.android.utils.sharing.SharingReceiverType
import tellarix.TellaRixEvent
import introlambdas.OpenIntroLambda
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import kotlinx.serialization.json.Json
import links.openUrlOrWebView
import navbuilders.NavBuilderLambda
import navhelpers.DiscLambda
import navhelpers.showIntroWithFlag
import navhelpers.showIntroWithSource
import navhelpers.showIntroWithoutFlag
import navigation.serializers.NavGraphHelper
import navigation.serializers.navigateWithGraph
import r3.D_2
import routelambdas.RouteLambda
import sharing.shareCardcastCourse
import ui.discs.navigation.DiscsNavigationEvent

/**
 * Each instance serves one event family chosen by `kind`, so callers build separate instances for
 * separate screens and then call `invoke` with that screen's events; nothing is kept between
 * calls.
 */
class NavigationEventHandler : Si.k_2 {
    /**
     * Selects the branch in `invoke` and never changes after construction. The listed values are
     * 0, 1, 3 to 9, 11 to 18 and 20 to 28; any other value, including 2, 10 and 19, reaches the
     * final branch, which expects a `CreateAccountEvent`.
     */
    val kind: Int
    /**
     * Target of nearly every branch, through its `c`, `d`, `g` and `h` members, and passed along
     * with `activity` to the shared helpers (`openUrlOrWebView`, `showIntroWithSource`,
     * `showIntroWithoutFlag`, `showIntroWithFlag`, `navigateWithGraph`).
     */
    val navigator: D_2
    /**
     * Used to finish the screen, start intents, resolve intents through its `packageManager`, read
     * string resources and show toasts. Its runtime class also picks branches:
     * `ScorecardSetupActivity` in kind 16 and `RenleTraActivity` in kind 22.
     */
    val activity: Activity

    /**
     * Both constructors assign the same three fields and differ only in parameter order, so a
     * caller picks one by the order of its arguments; the resulting object behaves identically
     * either way.
     */
    constructor(
        activity: Activity, navigator: D_2,
        kind: Int
    ) {
        this.kind = kind
        this.activity = activity
        this.navigator = navigator
    }

    constructor(
        navigator: D_2, activity: Activity, kind: Int
    ) {
        this.kind = kind
        this.navigator = navigator
        this.activity = activity
    }

    /**
     * Whenever it returns, the result is `Unit`: every branch either returns `Unit`, reaches the
     * final `return Unit`, or delegates to a handler whose own result is `Unit`. Callers therefore
     * get no signal about which action ran. A `null` argument fails at the first non-null cast.
     */
    override fun invoke(p0: Any?): Any {
        // Example: with `kind` 7 and a `CourseSelected` event, the cast to `Route` succeeds and
        // the event ends as `navigator.d(ComposeScreens.Course.ProximityMap(courseId))`; the same
        // event given to a kind 12 instance fails at the cast to `ScorecardEvent`.
        when (this.kind) {
            // `BottomSheetState` has both constant cases and a `ToUpgradeSource` subtype; the
            // `when` result is discarded, and control continues to the `return Unit` at the end of
            // `invoke`.
            0 -> { val event = p0 as BottomSheetState
                when (event) {
                    BottomSheetState.DONE -> activity.finishAfterTransition()
                    // `RETRY` and `CLOSE` both go through `navigator.c` with a builder lambda, but
                    // they differ in destination (`LogInOnboardingDestination` versus
                    // `DemographicsDestination`) and in the lambda's number argument (1 versus 2).
                    BottomSheetState.RETRY -> navigator.c(
                        LogInOnboardingDestination, NavBuilderLambda(1))
                    BottomSheetState.CLOSE -> navigator.c(
                        DemographicsDestination,
                        NavBuilderLambda(2)
                    )
                    is ToUpgradeSource ->
                        navigator.c(
                            ComposeScreens.Upgrade(
                                upgradeSource = MixpanelEventSource.LOG_IN_PAGE,
                                fromOnboarding = true
                            ),
                            ValueLambda(navigator,
                                0
                            )
                        )
                    else -> throw NoWhenBranchMatchedException()
                } }
            // Any `WebUrl` goes to `openUrlOrWebView`, which receives both `activity` and
            // `navigator`, so that helper decides between an outside browser and an in-app screen.
            1 -> { val event = p0 as WebUrl
                if (event !is WebUrl) { throw NoWhenBranchMatchedException() };
                openUrlOrWebView(activity, navigator, event.url)
                 }
            // `FeedEvent` subtypes are tested in this order: screen navigation, browser, back,
            // course selection, login, and finally signup as the only remaining case.
            3 -> { val event = p0 as FeedEvent
                if (event is FeedEvent.NavigateEvent) {
                    navigator.d(event.screen)
                } else if (event is BrowserEvent) {
                    openUrlOrWebView(activity, navigator, event.url)
                } else if (event == FeedEvent.Back) {
                    // `navigator.g()` returns a Boolean. Only when it returns false is the
                    // activity finished with its exit transition, so the screen closes itself only
                    // when `g` reports false.
                    if (!navigator.g()) {
                        activity.finishAfterTransition()
                    }
                } else if (event == FeedEvent.SelectCourse) {
                    // When `navigator.h` reports true for the `SelectCourse` class, nothing else
                    // happens. Otherwise `SelectCourse` is pushed through `navigator.c` with
                    // builder 16. Kind 4's `Back` repeats this with builder 21.
                    if (!navigator.h(ComposeScreens.ScorecardSetup.SelectCourse::class)) {
                        navigator.c(
                            ComposeScreens.ScorecardSetup.SelectCourse,
                            NavBuilderLambda(16)
                        )
                        return Unit
                    }
                } else if (event is FeedEvent.Login) {
                    // Here `Login` maps to `showIntroWithSource` and `Signup` to
                    // `showIntroWithoutFlag`; the profile handler pairs them the other way round,
                    // so each kind's mapping must be checked on its own.
                    showIntroWithSource(navigator, event.analyticsSource)
                } else {
                    if (event !is FeedEvent.Signup) { throw NoWhenBranchMatchedException()
                    }; showIntroWithoutFlag(navigator, event.analyticsSource)
                }
                 }
            4 -> {
                val event = p0 as SelectPlayersEvent
                // Both finalize cases build the same `Finalize` destination and differ only in the
                // args payload: `RecRound` carries a position and items, while `CustomRound`
                // carries a course name, a hole count and the players.
                if (event is SelectPlayersEvent.FinalizeRound) {
                    navigator.d(
                        ComposeScreens.ScorecardSetup.Finalize(
                            ComposeScreens.ScorecardSetup.FinalizeArgs.RecRound(
                                event.position,
                                event.items
                            )
                        )
                    )
                } else if (event is SelectPlayersEvent.FinalizeCustomRound) {
                    navigator.d(
                        ComposeScreens.ScorecardSetup.Finalize(
                            ComposeScreens.ScorecardSetup.FinalizeArgs.CustomRound(
                                event.customCourseName,
                                event.holeCount,
                                event.players
                            )
                        )
                    )
                } else if (event == SelectPlayersEvent.Back) {
                    if (!navigator.h(ComposeScreens.ScorecardSetup.SelectCourse::class)) {
                        navigator.c(
                            ComposeScreens.ScorecardSetup.SelectCourse,
                            NavBuilderLambda(21)
                        )
                        return Unit
                    }
                } else if (event is SelectPlayersEvent.SelectLayout) {
                    // Runs only when `navigator.h` reports false for the `SelectLayout` class. It
                    // needs both `index` and `name` to be non-null; if either is null, the
                    // activity is finished instead of pushing a destination.
                    if (!navigator.h(ComposeScreens.ScorecardSetup.SelectLayout::class)) {
                        val name = event.name
                        val index = event.index
                        if (index != null && name != null) {
                            navigator.c(
                                ComposeScreens.ScorecardSetup.SelectLayout(
                                    index,
                                    name,
                                    null
                                ), NavBuilderLambda(22)
                            )
                        } else {
                            // Example: `SelectLayout` with `index` 3 and `name` null takes this
                            // path, so the whole activity ends rather than showing a layout picker
                            // without a name.
                            activity.finishAfterTransition()
                            return Unit
                        }
                    }
                } else if (event is SelectPlayersEvent.Browser) {
                    // In this family the `Browser` subtype opens the intro with its analytics
                    // source rather than a URL, and `Signup` uses the flagless variant.
                    showIntroWithSource(navigator, event.analyticsSource)
                } else {
                    if (event !is SelectPlayersEvent.Signup) { throw NoWhenBranchMatchedException()
                    }; showIntroWithoutFlag(navigator, event.analyticsSource)
                }
                return Unit
            }
            5 -> {
                val event = p0 as ScorecardEditorEvent
                if (event == ScorecardEditorEvent.Done) {
                    // Unlike the feed's `Back`, the Boolean from `g()` is ignored here, so `Done`
                    // never finishes the activity on its own.
                    navigator.g()
                } else if (event is ScorecardEditorEvent.Navigate) {
                    navigator.d(event.screen)
                } else if (event is ScorecardEditorEvent.Search) {
                    // `Search` passes the same kind of screen as `Navigate`, but adds an options
                    // object built by `Xc.f_2.N` from `NavBuilderLambda(24)`; `Navigate` sends its
                    // screen with no options.
                    navigator.d(event.screen,
                        Xc.f_2.N(NavBuilderLambda(24))
                    )
                } else {
                    if (event !is ScorecardEditorEvent.Browser) { throw NoWhenBranchMatchedException()
                    }; openUrlOrWebView(activity, navigator, event.url)
                }
                return Unit
            }
            // `Navigate` and `Navigate2` are different subtypes that take the same action,
            // `navigator.d(event.screen)`; `Back` is matched by equality as the last case.
            6 -> { val event = p0 as CommunityEvent
                if (event is CommunityEvent.Browser) {
                    openUrlOrWebView(activity, navigator, event.url)
                } else if (event is CommunityEvent.Navigate) {
                    navigator.d(event.screen)
                } else if (event is CommunityEvent.Navigate2) {
                    navigator.d(event.screen)
                } else {
                    if (event != CommunityEvent.Back) { throw NoWhenBranchMatchedException()
                    }; navigator.g()
                }
                return Unit
            }
            // `Route` has the largest set of cases. They range from plain destinations to outside
            // intents for messaging, SMS and dialing, and to `createService`; `CourseNavBackEvent`
            // is the equality fallback.
            7 -> { val event = p0 as Route
                if (event is BadgesRoute) {
                    navigator.d(
                        ComposeActivities.Scorecard(
                            event.index,
                            event.value,
                            event.enabled
                        )
                    )
                } else if (event is CourseSelected) {
                    navigator.d(
                        ComposeScreens.Course.ProximityMap(event.course.courseId)
                    )
                } else if (event is CoursePhotosState) {
                    // The gallery args are serialized to a JSON string with their generated
                    // serializer and passed as the single `PhotoGallery` argument. Changing the
                    // fields of `PhotoGalleryArgs` therefore changes the string the gallery
                    // destination receives.
                    val args = ComposeScreens.PhotoGalleryArgs(
                        event.holeCount,
                        event.holes,
                        event.courseName
                    )
                    navigator.d(
                        ComposeScreens.PhotoGallery(
                            Json.encodeToString(
                                ComposeScreens.PhotoGalleryArgs.serializer(),
                                args
                            )
                        )
                    )
                } else if (event is UpgradeRoute) {
                    navigator.d(event.upgrade)
                } else if (event is OpenUrl) {
                    openUrlOrWebView(activity, navigator, event.url)
                } else if (event is OpenWebView) {
                    // The empty string is passed as the second `WebView` argument; the same
                    // pattern appears in kinds 12 and 16 for in-app web pages.
                    navigator.d(ComposeScreens.WebView(event.url, ""))
                } else if (event is OpenExternalUrl) {
                    event.url.let { it ->
                        var phone: String =
                            it
                        // Ensures the number starts with a plus sign before it goes into the
                        // query. Example: `4412345` becomes `+4412345`, while `+4412345` is left
                        // as it is.
                        if (!it.startsWith("+")) {
                            phone = "+".plus(phone)
                        }
                        // The VIEW intent is pinned to a single package, so it resolves only when
                        // that app is installed.
                        val uri = Uri.parse("https://api.whatsapp.com/send?phone=$phone")
                        val whatsAppIntent = Intent("android.intent.action.VIEW")
                        whatsAppIntent.data = uri
                        whatsAppIntent.`package` = "com.whatsapp"
                        // If no activity in the pinned package can handle the intent, the user is
                        // sent to the store listing for that same package through `openPlayStore`
                        // instead.
                        if (whatsAppIntent.resolveActivity(
                                activity.packageManager
                            ) != null) {
                            activity.startActivity(whatsAppIntent)
                        } else {
                            openPlayStore(activity, "com.whatsapp")
                        }
                    }
                } else if (event is StringTagRoute) {
                    // Builds an `smsto:` URI from `event.title` and a SENDTO intent. It starts
                    // only if some activity resolves it; otherwise the event is dropped with no
                    // feedback.
                    val smsUri = Uri.parse("smsto:".plus(event.title))
                    val smsIntent = Intent("android.intent.action.SENDTO", smsUri)
                    if (smsIntent.resolveActivity(
                            activity.packageManager
                        ) != null) {
                        activity.startActivity(smsIntent)
                    }
                } else if (event is StringValueRoute) {
                    // `event.label` becomes a `tel:` URI for DIAL, which opens the dialer with the
                    // number filled in rather than placing the call. An unresolvable intent is
                    // skipped with no feedback.
                    event.label.let { it ->
                        val telUri = Uri.parse("tel:".plus(it))
                        val dialIntent = Intent("android.intent.action.DIAL", telUri)
                        if (dialIntent.resolveActivity(
                                activity.packageManager
                            ) != null) {
                            activity.startActivity(dialIntent)
                        }
                    }
                } else if (event is StringArgRoute) {
                    // Only the event's name and the fixed mode argument reach `createService`;
                    // nothing it returns is used here.
                    createService(
                        activity,
                        event.name,
                        6
                    )
                } else if (event is PositionRoute) {
                    // The leaderboard layout picker gets the event's position and is tagged with
                    // the course details page as its analytics source.
                    navigator.d(
                        ComposeScreens.Leaderboard.SelectLayout(
                            event.position,
                            MixpanelEventSource.COURSE_DETAILS_PAGE
                        )
                    )
                } else if (event is BadgesRoute2) {
                    navigator.d(event.badges)
                } else if (event is LayoutMapRoute) {
                    navigator.d(event.layoutMap)
                } else if (event is IndexedValueRoute) {
                    navigator.d(
                        ComposeScreens.Course.Reviews(
                            event.index,
                            event.value
                        )
                    )
                } else if (event is CoursePhotosState2) {
                    // Photo URIs, or whatever the list holds, are turned into strings with
                    // `toString()` so the upload destination receives a list of strings; the store
                    // branch in kind 14 does the same.
                    navigator.d(
                        ComposeScreens.PhotoUpload(
                            PhotoUploadMetadata.CoursePhotoUploadMetadata(
                                event.courseId,
                                event.courseName
                            ),
                            (event.photos.map { it -> it.toString() })
                        )
                    )
                } else if (event is CourseParseAction) {
                    navigator.d(
                        ComposeScreens.Course.Events(event.courseParseId)
                    )
                } else if (event is EventListingSelected) {
                    navigator.d(
                        ComposeScreens.Event.Details(event.eventListingId)
                    )
                } else if (event is AnalyticsSourceEvent) {
                    showIntroWithSource(navigator, event.analyticsSource)
                } else if (event is TrackAnalyticsSource) {
                    showIntroWithoutFlag(
                        navigator, event.analyticsSource
                    )
                } else if (event is ToScorecardSetup2) {
                    navigator.d(event.args)
                } else if (event is ToLeaderboard) {
                    navigator.d(event.args)
                } else {
                    // `CourseNavBackEvent` is compared by equality. Any `Route` subtype not
                    // matched above, or an instance not equal to it, throws.
                    if (event != CourseNavBackEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    navigator.g()
                }
                return Unit
            }
            // Account entry points map `ToCreateAccount` to `showIntroWithSource` and `ToLogIn` to
            // `showIntroWithoutFlag`; these are the discs package's own classes, not the imported
            // event-search ones of the same names.
            8 -> { val event = p0 as DiscsNavigationEvent
                if (event is ui.discs.navigation.ToCreateAccount) {
                    showIntroWithSource(
                        navigator,
                        event.analyticsSource
                    )
                } else if (event is ui.discs.navigation.ToLogIn) {
                    showIntroWithoutFlag(
                        navigator,
                        event.analyticsSource
                    )
                } else {
                    if (event != DiscsNavigationEvent.Close) {
                        throw NoWhenBranchMatchedException()
                    }
                    // `Close` uses plain `finish()` rather than `finishAfterTransition()`, so no
                    // shared-element exit transition runs.
                    activity.finish()
                }
                return Unit
            }
            // Like kind 1, this carries a URL inside a holder type and passes it straight to
            // `openUrlOrWebView`.
            9 -> { val event = p0 as MapUrlHolder
                if (event !is MapUrlHolder) { throw NoWhenBranchMatchedException() };
                openUrlOrWebView(activity, navigator, event.url)
                return Unit
            }
            11 -> {
                val event = p0 as ShareEvent
                // `Done` finishes the activity directly. `Nav` and `Recap` are separate subtypes,
                // but both hand their args to `navigator.d`.
                if (event == ShareEvent.Done) {
                    activity.finish()
                } else if (event is ShareEvent.Nav) {
                    navigator.d(event.args)
                } else if (event is ShareEvent.Recap) {
                    navigator.d(event.args)
                } else if (event is ShareEvent.Browser) {
                    openUrlOrWebView(activity, navigator, event.url)
                } else if (event is ShareEvent.Login) {
                    showIntroWithSource(navigator, event.analyticsSource)
                } else {
                    if (event !is ShareEvent.Signup) {
                        throw NoWhenBranchMatchedException()
                    }
                    showIntroWithoutFlag(navigator, event.analyticsSource)
                }
                return Unit
            }
            // `ScorecardEvent` mixes its own nested types with top-level scoring types such as
            // `MapBounds`, `RulesNav` and `OpenImage`; the order of the checks matters only where
            // types overlap.
            12 -> { val event = p0 as ScorecardEvent
                if (event is ScorecardEvent.ObdeNexSelectionNav) {
                    navigator.d(
                        ComposeScreens.Scorecard.ObdeNexSelection(
                            event.scorecardId,
                            event.holeNumber,
                            event.holeName,
                            event.teePositionId,
                            event.targetPositionId
                        )
                    )
                } else if (event == ScorecardEvent.CloseEvent) {
                    // Finishes only when `g()` returns false, like the feed's `Back`, but with
                    // plain `finish()`.
                    if (!navigator.g()) {
                        activity.finish()
                    }
                } else if (event is MapBounds) {
                    // Each missing corner becomes 0.0f, and present values are narrowed from
                    // Double to Float. Example: a null `southwest` gives 0.0f for the first two
                    // arguments, and a latitude of 59.3293235 keeps only about seven significant
                    // digits.
                    navigator.d(
                        ComposeActivities.RenteFen(
                            event.southwest?.latitude?.toFloat() ?: 0.0f,
                            event.southwest?.longitude?.toFloat() ?: 0.0f,
                            event.northeast?.latitude?.toFloat() ?: 0.0f,
                            event.northeast?.longitude?.toFloat() ?: 0.0f
                        )
                    )
                } else if (event is HoleIndexEvent) {
                    navigator.d(
                        ComposeScreens.Scorecard.UpdatePlayers(
                            event.holeIndex
                        )
                    )
                } else if (event is SelectAddPlayersNav) {
                    navigator.d(event.event)
                } else if (event is RemovePlayersNav) {
                    navigator.d(ComposeScreens.Scorecard.RemovePlayers(event.scorecardParseId, event.scorecardId, event.courseName))
                } else if (event is NamedIndexNav) {
                    navigator.d(ComposeScreens.Scorecard.Notes(event.index, event.label))
                } else if (event is PlayerIndexEvent) {
                    navigator.d(ComposeScreens.Scorecard.DateTime(event.playerIndex))
                } else if (event is CourseDetailsNav) {
                    navigator.d(event.details)
                } else if (event is CourseLayoutMapNavHole) {
                    // `event.holeIndex` is passed as the first `Course.Details` argument, with the
                    // `Stats` tab and the scoring menu as the analytics source.
                    navigator.d(
                        ComposeScreens.Course.Details(
                            event.holeIndex, CourseDetailTabRowState.Tabs.Stats,
                            analyticsSource = MixpanelEventSource.SCORING_MENU
                        )
                    )
                } else if (event is IndexRange) {
                    // `start` and `end` fill the first two `Leaderboard.Layout` arguments, the
                    // same positions that kind 24 fills from `courseId` and `layoutId`.
                    navigator.d(
                        ComposeScreens.Leaderboard.Layout(
                            event.start,
                            event.end, analyticsSource =
                                MixpanelEventSource.SCORING_MENU
                        )
                    )
                } else if (event == StatsDefinitionsNav) {
                    // The four singleton destinations here are matched by equality and each maps
                    // to one fixed screen with no arguments.
                    navigator.d(ComposeScreens.StatsDefinitions)
                } else if (event == RulesNav) {
                    navigator.d(ComposeScreens.Rules)
                } else if (event == GarminNav) {
                    navigator.d(ComposeScreens.Garmin)
                } else if (event == TellaRixNav) {
                    navigator.d(ComposeScreens.TellaRixSettings)
                } else if (event is CourseLayoutMapNav) {
                    navigator.d(event.layoutMap)
                } else if (event is ScorecardEmptyEvent) {
                    // `ScorecardEmptyEvent` is matched with `is`, and its `g()` result is ignored,
                    // so the activity stays open whatever `g` returns.
                    navigator.g()
                } else if (event is PersonalizationDestination) {
                    // `PersonalizationDestination` adds options built from `RouteLambda(8)`,
                    // whereas `PersonalizationNav` below sends the same kind of value with no
                    // options.
                    navigator.d(event.personalization,
                        Xc.f_2.N(RouteLambda(8)))
                } else if (event is OpenImage) {
                    navigator.d(
                        ComposeActivities.ImageViewer(
                            event.imageUrl
                        )
                    )
                } else if (event is OpenLink) {
                    navigator.d(
                        ComposeScreens.WebView(
                            event.url, ""
                        )
                    )
                } else if (event is PersonalizationNav) {
                    navigator.d(event.personalization)
                } else if (event is RalreNo) {
                    navigator.d(
                        ComposeScreens.Scorecard.RalreNo(
                            event.index,
                            event.label,
                            event.mode,
                            event.flag
                        )
                    )
                } else if (event is NavigateToEventDetails) {
                    navigator.d(
                        ComposeScreens.Event.Details(event.eventListingId)
                    )
                } else if (event is UpgradeDestination) {
                    navigator.d(event.upgrade)
                } else if (event is ToViewPlayer) {
                    navigator.d(
                        ComposeScreens.Player.View(
                            event.playerId,
                            MixpanelEventSource.SCORING_SUMMARY
                        )
                    )
                } else if (event is OpenUrl2) {
                    openUrlOrWebView(activity, navigator, event.url)
                } else if (event is NavigateToCreateAccount) {
                    // Scoring's create-account and log-in events carry a field named `source`, not
                    // `analyticsSource`, and map to the with-source and flagless intro helpers
                    // respectively.
                    showIntroWithSource(
                        navigator, event.source
                    )
                } else {
                    if (event !is NavigateToLogIn) {
                        throw NoWhenBranchMatchedException()
                    }; showIntroWithoutFlag(
                    navigator, event.source
                )
                }
                return Unit
            }
            // `OpenScorecardSetup` is checked before `StoreEvent.OpenSetup`; both send
            // `scorecardSetup` to `navigator.d`. `StoreIntentEvent` is the last allowed case.
            13 -> { val event = p0 as StoreEvent
                if (event is StoreEvent.ToStore) {
                    navigator.d(event.screen)
                } else if (event is StoreEvent.OpenDetail) {
                    navigator.d(
                        ComposeScreens.Store.Details(event.storeParseId)
                    )
                } else if (event is OpenScorecardSetup) {
                    navigator.d(event.scorecardSetup)
                } else if (event is StoreEvent.OpenSetup) {
                    navigator.d(event.scorecardSetup)
                } else {
                    if (event !is StoreIntentEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The intent carried by the event is started exactly as given, with no
                    // `resolveActivity` check before it.
                    activity.startActivity(event.intent)
                }
                return Unit
            }
            // Only `ToReviews` is handled at the top level; the other store detail events are
            // tested inside the else block, and each must match one of four types or the call
            // throws.
            14 -> { val event = p0 as StoreDetailsEvent
                if (event is StoreDetailsEvent.ToReviews) {
                    navigator.d(
                        ComposeScreens.Store.Reviews(
                            event.storeId
                        )
                    )
                } else {
                    // This branch assembles an email SEND intent by hand, sets the calling package
                    // and activity extras under both the androidx and support keys, and then wraps
                    // the intent in a chooser.
                    if (event is ShareStoreEvent) {
                        val shareIntent =
                            Intent().setAction("android.intent.action.SEND")
                        shareIntent.putExtra(
                            "androidx.core.app.EXTRA_CALLING_PACKAGE",
                            activity.packageName
                        )
                        shareIntent.putExtra(
                            "android.support.v4.app.EXTRA_CALLING_PACKAGE",
                            activity.packageName
                        )
                        // `FLAG_ACTIVITY_NEW_DOCUMENT` asks the platform to open the receiving
                        // activity as its own document task in recents.
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                        // Find the activity behind the context to report it as the caller
                        var context: Context = activity
                        // Trace: `activity` is an `Activity`, and so also a `ContextWrapper`. The
                        // first pass passes the wrapper check, then matches `Activity`, so
                        // `callingActivity` is `activity` itself and `baseContext` is never read.
                        var callingActivity: Activity? = null
                        while (true) {
                            if (context !is ContextWrapper) {
                                break
                            }
                            if (context is Activity) {
                                callingActivity = context
                                break
                            }
                            context = context.baseContext
                        }
                        if (callingActivity != null) {
                            val name = callingActivity.componentName
                            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", name)
                            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", name)
                        }
                        // `message/rfc822` restricts the chooser to apps that declare they handle
                        // email messages.
                        shareIntent.type = "message/rfc822"
                        // The store's email address becomes the only recipient put into the new
                        // array; the subject is the event's subject with a fixed suffix appended.
                        val email = event.email
                        val emailList = ArrayList<String>()
                        emailList.add(email)
                        shareIntent.putExtra(
                            "android.intent.extra.SUBJECT",
                            event.subject.plus(" | Example App")
                        )
                        val text = activity.getText(R.string.send_an_email)
                        // The intent was created fresh above with no EMAIL extra, so
                        // `existingEmails` is null and `existingCount` is 0. Example: one address
                        // gives an array of size 1 and the copy is skipped.
                        val existingEmails = shareIntent.getStringArrayExtra("android.intent.extra.EMAIL")
                        val existingCount = existingEmails?.size ?: 0
                        val emails = arrayOfNulls<String>(emailList.size + existingCount)
                        emailList.toArray(emails)
                        if (existingEmails != null) {
                            // Existing recipients, if any, are appended after the new ones
                            // starting at index `emailList.size`, so the new address stays first.
                            System.arraycopy(
                                existingEmails,
                                0,
                                emails,
                                emailList.size,
                                existingCount
                            )
                        }
                        shareIntent.putExtra("android.intent.extra.EMAIL", emails)
                        shareIntent.action = "android.intent.action.SEND"
                        // Removing `STREAM`, clearing `clipData` and masking off
                        // `FLAG_GRANT_READ_URI_PERMISSION` make sure no attachment or URI read
                        // grant travels with the email intent.
                        shareIntent.removeExtra("android.intent.extra.STREAM")
                        shareIntent.clipData = null
                        shareIntent.flags =
                            shareIntent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
                        // The chooser title comes from the `send_an_email` string resource; the
                        // early return skips the shared `return Unit` below, with the same result.
                        activity.startActivity(Intent.createChooser(shareIntent, text))
                        return Unit
                    } else if (event is ShareStoreBrowser) {
                        openUrlOrWebView(activity, navigator, event.url)
                    } else if (event is ShowStorePhotos) {
                        navigator.d(
                            ComposeScreens.PhotoUpload(
                                PhotoUploadMetadata.StorePhotoUploadMetadata(
                                    event.id,
                                    event.name
                                ),
                                (event.imageList.map { it -> it.toString() })
                            )
                        )
                    } else if (event is ShowStoreEvent) {
                        // Opening a store is delegated to the store object itself, which receives
                        // the activity.
                        event.store.open(activity)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            // `Create` opens the disc editor with a null argument. `Index` opens throw details
            // with options built from `DiscLambda(12, event)`, so that lambda sees the whole
            // event.
            15 -> { val event = p0 as BlankEvent
                if (event == BlankEvent.Create) {
                    navigator.d(
                        ComposeScreens.Disc.Edit(
                            null
                        )
                    )
                } else if (event is BlankEvent.Index) {
                    navigator.d(
                        ComposeScreens.Disc.Throws.Details(event.index),
                        Xc.f_2.N(DiscLambda(12, event))
                    )
                } else if (event == BlankEvent.Close) {
                    activity.finish()
                } else if (event == BlankEvent.AppSettings) {
                    AppUtils.openAppSettings(activity)
                } else {
                    // `Back` goes through `activity.onBackPressed()`, so it follows the activity's
                    // own back handling instead of calling `navigator.g` as other families do.
                    if (event != BlankEvent.Back) { throw NoWhenBranchMatchedException()
                    }; activity.onBackPressed()
                }
                return Unit
            }
            16 -> {
                // `Course` opens course details tagged with the event details page as the
                // analytics source, while `Navigate` and `Navigate2` pass ready-made destinations.
                val event = p0 as DetailsEvent
                if (event is DetailsEvent.Course) {
                    navigator.d(
                        ComposeScreens.Course.Details(
                            event.id, analyticsSource = MixpanelEventSource.EVENT_DETAILS_PAGE
                        )
                    )
                } else if (event is DetailsEvent.Navigate) {
                    navigator.d(event.screen)
                } else if (event is DetailsEvent.Store) {
                    navigator.d(
                        ComposeScreens.Store.Details(event.storeParseId)
                    )
                } else if (event is DetailsEvent.Browser) {
                    openUrlOrWebView(activity, navigator, event.url)
                } else if (event is DetailsEvent.WebView) {
                    navigator.d(
                        ComposeScreens.WebView(
                            event.url, ""
                        )
                    )
                } else if (event is DetailsEvent.Navigate2) {
                    navigator.d(event.args)
                } else if (event is DetailsEvent.Scorecard) {
                    navigator.d(
                        ComposeActivities.Scorecard(
                            event.scorecardId,
                            event.courseLayoutId,
                            event.scorecardFinished
                        )
                    )
                } else if (event is CreateAccountOpenIntro) {
                    // When the handler already lives inside `ScorecardSetupActivity`, the setup
                    // args go straight to `navigator.d`. Otherwise a new `ScorecardSetup` activity
                    // is launched with four nulls and the args' JSON string.
                    if (activity is ScorecardSetupActivity) {
                        navigator.d(event.args)
                    } else {
                        navigator.d(
                            ComposeActivities.ScorecardSetup(
                                null, null, null, null,
                                event.args.argsJsonString
                            )
                        )
                    }
                } else if (event is DetailsEvent.SignUp) {
                    showIntroWithSource(
                        navigator,
                        event.analyticsSource
                    )
                } else {
                    // `SignUp` and `SignUp2` are different subtypes, but both call
                    // `showIntroWithSource` with their own analytics source.
                    if (event !is DetailsEvent.SignUp2) {
                        throw NoWhenBranchMatchedException()
                    }
                    showIntroWithSource(
                        navigator,
                        event.analyticsSource
                    )
                }
                return Unit
            }
            17 -> { val event = p0 as ShareSheetEvent
                if (event is ShareSheetEvent.ShareText) {
                    val title = activity.getString(R.string.share)
                    // The shared text is passed both as content and as a later argument, with the
                    // localized share title and an `IntentSender` from `SharingReceiver` typed for
                    // courses, so the receiver can be told which target was picked.
                    shareCardcastCourse(activity, event.textToShare, title,
                        event.textToShare,
                        SharingReceiver.createIntentSender(activity, SharingReceiverType.COURSE)
                    )
                } else if (event is ShareSheetEvent.SendEmail) {
                    // The email, dial and SMS cases each resolve their intent against the package
                    // manager first and start it only if some activity can handle it; otherwise
                    // nothing happens.
                    val emailIntent = Intent("android.intent.action.SENDTO")
                    emailIntent.data = Uri.parse("mailto:".plus(event.emailAddress))
                    activity.packageManager?.let { pm ->
                        if (emailIntent.resolveActivity(
                                pm
                            ) != null) {
                            activity.startActivity(emailIntent)
                        }
                    }
                } else if (event is ShareSheetEvent.CallNumber) {
                    val dialIntent = Intent("android.intent.action.DIAL")
                    dialIntent.data = Uri.parse("tel:".plus(event.number))
                    activity.packageManager?.let { pm ->
                        if (dialIntent.resolveActivity(
                                pm
                            ) != null) {
                            activity.startActivity(dialIntent)
                        }
                    }
                } else if (event is ShareSheetEvent.TextNumber) {
                    val smsIntent = Intent("android.intent.action.SENDTO")
                    smsIntent.data = Uri.parse("smsto:".plus(event.number))
                    // `sms_body` is set to an empty string, so the messaging app opens with a
                    // blank body addressed to the number.
                    smsIntent.putExtra("sms_body", "")
                    activity.packageManager?.let { pm ->
                        if (smsIntent.resolveActivity(
                                pm
                            ) != null) {
                            activity.startActivity(smsIntent)
                        }
                    }
                } else if (event is ShareSheetEvent.ToBrowser) {
                    openUrlOrWebView(activity, navigator, event.url)
                } else {
                    if (event !is ShareSheetEvent.ExternalIntent) {
                        throw NoWhenBranchMatchedException()
                    }
                    // An outside intent from the event is started as is, with no resolve check,
                    // like `StoreIntentEvent` in kind 13.
                    activity.startActivity(event.intent)
                }
                return Unit
            }
            // The argument here must be a bare `String`, the URL itself, rather than an event
            // wrapper.
            18 -> {
                val str = p0 as String
                openUrlOrWebView(activity, navigator, str)
                return Unit
            }
            // Each of these kinds casts inside its own handler, so a wrong argument type fails
            // there rather than here.
            20 -> return handleUpgradeEvent(p0)
            21 -> return handleDetailEvent(p0)
            22 -> return handleProTrialResult(p0)
            23 -> return handleLeaderboardEvent(p0)
            24 -> return handleLayoutEvent(p0)
            25 -> return handleMoreEvent(p0)
            26 -> return handleFinishEvent(p0)
            27 -> return handleUpgradeNavigation(p0)
            28 -> return handleProfileEvent(p0)
            else -> { val event = p0 as CreateAccountEvent
                if (event is CreateAccountEvent.OpenIntro) {
                    navigator.c(DemographicsDestination,
                        OpenIntroLambda(27)
                    )
                } else {
                    if (event !is CreateAccountEvent.Browser) { throw NoWhenBranchMatchedException()
                    }; openUrlOrWebView(activity, navigator, event.url)
                }
                return Unit }
        }
        return Unit
    }

    /**
     * Casts to `GarminEvent` and compares it with two fixed instances by equality. The first opens
     * a fixed short link, and the second opens the upgrade screen tagged with the Garmin devices
     * page.
     */
    private fun handleUpgradeEvent(action: Any?) {
        val action = action as GarminEvent
        if (action == GarminDevicesEmptyState.instance) {
            openUrlOrWebView(activity, navigator, "https://go.app.example/jm3wHvP")
            return
        } else if (action == GarminDevicesEmptyState.previewInstance) {
            navigator.d(
                ComposeScreens.Upgrade(
                    upgradeSource =
                        MixpanelEventSource.GARMIN_DEVICES_PAGE,
                )
            )
        } else {
            // A `GarminEvent` equal to neither instance throws, even if it has the same type as
            // them.
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Profile events follow `graphArgs` through `navigateWithGraph` with false then true; the
     * create-account profile path uses true, true with `NavGraphHelper` instead.
     */
    private fun handleDetailEvent(action: Any?) {
        val action = action as NavEvent
        if (action is ToProfile) {
            navigator.navigateWithGraph(action.graphArgs, false, true)
        } else if (action is ToUpgrade4) {
            navigator.d(action.args)
        } else if (action is ToDeeplink) {
            // The URI is matched through `navigator.b` and `j().e`. A null result means no
            // destination matched, and then nothing happens and no exception is thrown.
            val uri = action.uri
            val impl = navigator.b
            val deepLink = impl.j().e(app.classes.D_2(uri, null, null, 15))
            if (deepLink != null) {
                val destination = deepLink.b
                // Nearest parent graph that holds the matched destination
                var matchedGraph: r3.y_2? = destination
                // The loop moves to the parent before testing, so the matched destination itself
                // is never the result. It stops at the first ancestor whose `g.h` lookup by
                // `destination.c_3.a` is non-null, or at null when no ancestor qualifies.
                while (true) {
                    val parent = matchedGraph?.d
                    matchedGraph = parent
                    if (parent == null || parent.g.h(destination.c_3.a) != null) {
                        break
                    }
                }
                val current = impl.i()
                // Nearest parent graph that holds the current destination
                var currentGraph: r3.y_2? = null
                // With no current destination, `currentGraph` stays null, which by itself lets the
                // options branch run when a graph was found for the link.
                if (current != null) {
                    var node: r3.y_2? = current
                    while (true) {
                        val parent = node?.d
                        node = parent
                        if (parent == null || parent.g.h(current.c_3.a) != null) {
                            break
                        }
                    }
                    currentGraph = node
                }
                // Options from `ValueLambda(navigator, 15)` are used only when the link's graph
                // exists and differs by `c_3.a` from the current one. Example: both graphs with
                // the same `c_3.a` send null options.
                if (matchedGraph != null && (currentGraph == null || matchedGraph.c_3.a != currentGraph.c_3.a)) {
                    val options = Xc.f_2.N(ValueLambda(navigator, 15))
                    impl.n(app.classes.D_2(uri, null, null, 15), options)
                } else {
                    // A fresh `app.classes.D_2` is built from the same URI for the call to `n`,
                    // matching the one used for the lookup above.
                    impl.n(app.classes.D_2(uri, null, null, 15), null)
                }
            }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    private fun handleProTrialResult(action: Any?) {
        // A null or non-Boolean argument fails at this cast, even inside `RenleTraActivity`, where
        // the value is otherwise unused.
        val action = action as Boolean
        // Inside RenleTraActivity only navigator.g() runs and the Boolean is never read. Elsewhere
        // true maps to STARTED_TRIAL and false maps to PURCHASED_PRO.
        if (activity is RenleTraActivity) {
            navigator.g()
        } else {
            navigator.c(
                ComposeActivities.RenleTra(
                    true,
                    if (action) MixpanelEventSource.STARTED_TRIAL
                    else MixpanelEventSource.PURCHASED_PRO
                ),
                DispatchingLambda(22)
            )
        }
    }

    /**
     * Only `LeaderboardDoneEvent` is handled; any other `LeaderboardEvent` throws.
     */
    private fun handleLeaderboardEvent(action: Any?) {
        val action = action as LeaderboardEvent
        if (action == LeaderboardDoneEvent) {
            // The toast is shown from the activity before `g()` runs, so it can still appear after
            // the screen changes.
            Toast.makeText(activity, activity.getString(R.string.editions_updated),
                Toast.LENGTH_SHORT
            ).show()
            navigator.g()
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * `LayoutSelectedEvent` keeps the event's own analytics source, unlike the scoring path that
     * builds the same destination with a fixed source.
     */
    private fun handleLayoutEvent(action: Any?) {
        val action = action as LayoutEvent
        if (action is LayoutSelectedEvent) {
            navigator.d(
                ComposeScreens.Leaderboard.Layout(
                    action.courseId,
                    action.layoutId, analyticsSource =
                        action.analyticsSource
                )
            )
        } else if (action is LayoutBrowserEvent) {
            val url = action.url
            openUrlOrWebView(activity, navigator, url)
        } else if (action == LayoutBackEvent) {
            navigator.g()
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Every case is matched by equality against a singleton, and each one except
     * `OpenIntercomEvent` goes to `navigator.d`.
     */
    private fun handleMoreEvent(action: Any?) {
        val action = action as MoreEvent
        if (action == ShowScorecardsEvent) {
            navigator.d(ComposeScreens.Scorecards)
        } else if (action == ShowPlayersEvent) {
            navigator.d(
                ComposeScreens.Player.List(analyticsSource = MixpanelEventSource.MORE_PAGE)
            )
        } else if (action == ShowRenteFenEvent) {
            // RenteFen opens here with default arguments, whereas the scorecard map path
            // supplies four bound coordinates.
            navigator.d(ComposeActivities.RenteFen())
        } else if (action == ShowDiscsEvent) {
            navigator.d(ComposeScreens.Disc.List)
        } else if (action == ShowLeaderboardEvent) {
            navigator.d(
                ComposeScreens.Leaderboard.Select(
                    analyticsSource = MixpanelEventSource.MORE_PAGE
                )
            )
        } else if (action == ShowCoursesEvent) {
            navigator.d(ComposeScreens.Course.List())
        } else if (action == ShowSettingsEvent) {
            navigator.d(ComposeScreens.Settings)
        } else if (action == ShowStatsDefinitionsEvent) {
            navigator.d(ComposeScreens.StatsDefinitions)
        } else if (action == OpenIntercomEvent) {
            // The Intercom client opens its Home space directly, without going through
            // `navigator`.
            Intercom.client().present(IntercomSpace.Home)
        } else if (action == ShowUpgradeEvent) {
            navigator.d(
                ComposeScreens.Upgrade(
                    upgradeSource =
                        MixpanelEventSource.MORE_PAGE,
                )
            )
        } else if (action == ShowAboutEvent) {
            navigator.d(ComposeScreens.About)
        } else if (action == ShowStoreSearchEvent) {
            navigator.d(ComposeScreens.Store.Search)
        } else if (action == ShowRulesEvent) {
            navigator.d(ComposeScreens.Rules)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * `FinishNoopEvent` closes with the exit transition. `FinishWithUpgradeEvent` only navigates.
     * `FinishWithNavEvent` calls `finish()` first and then navigates.
     */
    private fun handleFinishEvent(action: Any?) {
        val action = action as FinishEvent
        if (action == FinishEvent.FinishNoopEvent) {
            activity.finishAfterTransition()
        } else if (action is FinishEvent.FinishWithUpgradeEvent) {
            navigator.d(action.args)
        } else if (action is FinishEvent.FinishWithNavEvent) {
            // `finish()` only requests that the activity end, and the method goes on running, so
            // the following `navigator.d` call still executes with the same navigator.
            activity.finish()
            navigator.d(action.args)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * `UpgradeNavNoop` closes the activity with its exit transition, and `UpgradeNavTarget` passes
     * its args on; any other `UpgradeNavEvent` throws.
     */
    private fun handleUpgradeNavigation(action: Any?) {
        val action = action as UpgradeNavEvent
        if (action == UpgradeNavNoop) {
            activity.finishAfterTransition()
        } else if (action is UpgradeNavTarget) {
            val args = action.args
            navigator.d(args)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Profile cases that need data carry it (the scorecard or args); the rest are singletons
     * matched by equality, and several are tagged with the profile page as their analytics source.
     */
    private fun handleProfileEvent(action: Any?) {
        val action = action as ProfileEvent
        if (action is ProfileEvent.Scorecard) {
            val scorecard = action.scorecard
            // The scorecard's id, layout id from `courseLayoutId()` and finished state from
            // `isFinished()` are read at the moment of the event and passed with the profile page
            // source.
            navigator.d(
                ComposeActivities.Scorecard(
                    scorecard.id,
                    scorecard.courseLayoutId(),
                    scorecard.isFinished(),
                    MixpanelEventSource.PROFILE_PAGE
                )
            )
        } else if (action == ProfileEvent.Scorecards) {
            navigator.d(ComposeScreens.Scorecards)
        } else if (action is ProfileEvent.Courses) {
            navigator.d(ComposeScreens.Course.List())
        } else if (action is ProfileEvent.MiraTro) {
            navigator.d(ComposeScreens.Disc.Throws.List)
        } else if (action is ProfileEvent.Upgrade) {
            navigator.d(action.args)
        } else if (action == ProfileEvent.Login) {
            // In this family, `Login` uses `showIntroWithoutFlag` and `Signup` uses
            // `showIntroWithSource`.
            showIntroWithoutFlag(navigator, MixpanelEventSource.PROFILE_PAGE)
        } else if (action == ProfileEvent.Signup) {
            showIntroWithSource(navigator, MixpanelEventSource.PROFILE_PAGE)
        } else if (action == ProfileEvent.Ratings) {
            navigator.d(
                ComposeScreens.Course.Ratings(
                    MixpanelEventSource.PROFILE_PAGE
                )
            )
        } else if (action == ProfileEvent.Edit) {
            navigator.d(ComposeScreens.Profile.Edit)
        } else if (action == ProfileEvent.Logout) {
            // `Logout` calls `showIntroWithFlag` with false and clears nothing here itself.
            showIntroWithFlag(navigator, false)
        } else if (action is ProfileEvent.Help) {
            val url = "https://go.app.example/r8gsJuZ"
            openUrlOrWebView(activity, navigator, url)
        } else if (action is ProfileEvent.Connections) {
            navigator.d(action.args)
        } else if (action is ProfileEvent.Community) {
            navigator.d(action.args)
        } else if (action is ProfileEvent.CreateScorecard) {
            navigator.d(action.args)
        } else if (action == ProfileEvent.CreateAccount) {
            // `CreateAccount` follows `NavGraphHelper` with true, true, in contrast to
            // `ToProfile`'s false, true in `handleDetailEvent`.
            navigator.navigateWithGraph(NavGraphHelper, true, true)
        } else if (action == ProfileEvent.Plus) {
            navigator.d(
                ComposeScreens.ProFeatures.Ratings(
                    MixpanelEventSource.PROFILE_PAGE
                )
            )
        } else if (action == ProfileEvent.Settings) {
            navigator.d(ComposeScreens.Settings)
        } else if (action is ProfileEvent.RenleTra) {
            navigator.d(action.args)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
