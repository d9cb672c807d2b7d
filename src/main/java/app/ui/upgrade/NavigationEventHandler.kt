/*
 * Routes navigation events from several screens to a navigation controller, with the constructor
 * index choosing which event type the single invoke expects. Each branch casts the untyped event
 * to that screen's event type and then does one of four things. It pushes a destination through
 * D_2.d(navController, destination, null, 6), sends an intent request through navController.b.n,
 * calls navController.g(), or calls showIntroWithSource or showIntroWithoutFlag for
 * account-creation and log-in events. Upgrade events build ComposeScreens.Upgrade with a
 * MixpanelEventSource fixed per screen, not one read from the event.
 */
package app.ui.upgrade

import about.AboutEvent
import about.AboutOpenWebView
import about.AboutUpgrade
import accountleaderboard.AccountLeaderboardCreateAccount
import accountleaderboard.AccountLeaderboardEvent
import accountleaderboard.AccountLeaderboardLogIn
import accountleaderboard.AccountLeaderboardUpgrade
import android.net.Uri
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import courseratinghistory.CourseRatingHistoryEvent
import app.intro.CreateAccountOnboardingDestination
import longestthrows.LongestThrowsCreateAccount
import longestthrows.LongestThrowsEvent
import longestthrows.LongestThrowsLogIn
import longestthrows.LongestThrowsUpgrade
import matchuphistory.MatchupHistoryCreateAccount
import matchuphistory.MatchupHistoryEvent
import matchuphistory.MatchupHistoryLogIn
import matchuphistory.MatchupHistoryScorecard
import matchuphistory.MatchupHistoryUpgrade
import matchuphistory.MatchupHistoryWebView
import notifications.ConnectionRoute
import notifications.NotificationNavigationEvent
import notifications.PostRoute
import notifications.ProfileRoute
import notifications.ScorecardRoute
import notifications.WebViewRoute
import onboarding.OnboardingNavigationEvent
import app.photogallery.PhotoGalleryClosedEvent
import app.photogallery.PhotoGalleryEvent
import app.photogallery.PhotoGalleryOpenedEvent
import photoupload.PhotoUploadEvent
import players.PlayersEvent
import players.ToCreateAccount
import players.ToCreatePlayer
import players.ToEditProfile
import players.ToLogIn
import app.players.screen.ToViewProfile
import app.players.screen.ToWebView
import purchase.showIntroWithSource
import purchase.showIntroWithoutFlag
import r3.D_2

// Each index selects one screen's navigation callback
class NavigationEventHandler(val navController: D_2, val index: Int) : (Any?) -> Unit {
    /**
     * Every branch casts, so an event whose type does not match the index throws. A null event
     * also throws, since every target type is non-null.
     */
    override fun invoke(event: Any?) {
        when (index) {
            // Indexes 0 and 4 behave the same: the event must already be a ComposeScreens.WebView
            // and is passed on unchanged.
            0 -> {
                val view = event as ComposeScreens.WebView
                D_2.d(navController, view, null, 6)
            }
            1 -> {
                // Index 1 wraps the Uri in a request with the standard Android view action and
                // sends it through navController.b instead of D_2.d.
                val uri = event as Uri
                val request = app.classes.D_2(uri, "android.intent.action.VIEW", null, 15)
                navController.b.n(request, null)
            }
            2 -> {
                // Both gallery events carry their own analyticsSource, which is forwarded as is:
                // opened goes to showIntroWithSource, closed to showIntroWithoutFlag.
                when (val galleryEvent = event as PhotoGalleryEvent) {
                    is PhotoGalleryOpenedEvent -> showIntroWithSource(navController, galleryEvent.analyticsSource)
                    is PhotoGalleryClosedEvent -> showIntroWithoutFlag(navController, galleryEvent.analyticsSource)
                }
            }
            3 -> {
                when (val leaderboardEvent = event as AccountLeaderboardEvent) {
                    is AccountLeaderboardUpgrade -> {
                        // The banner source is fixed here, not taken from the event. Upgrade gets
                        // null as its first argument and false as its last, the same as in indexes
                        // 5, 9 and 10.
                        val source = MixpanelEventSource.LEADERBOARD_ACCOUNT_LEADERBOARD_BANNER
                        D_2.d(navController, ComposeScreens.Upgrade(null, source, false), null, 6)
                    }
                    is AccountLeaderboardCreateAccount -> showIntroWithSource(navController, leaderboardEvent.analyticsSource)
                    is AccountLeaderboardLogIn -> showIntroWithoutFlag(navController, leaderboardEvent.analyticsSource)
                }
            }
            4 -> {
                val view = event as ComposeScreens.WebView
                D_2.d(navController, view, null, 6)
            }
            5 -> {
                when (val throwsEvent = event as LongestThrowsEvent) {
                    is LongestThrowsUpgrade -> {
                        val source = MixpanelEventSource.LEADERBOARD_LONGEST_THROWS_BANNER
                        D_2.d(navController, ComposeScreens.Upgrade(null, source, false), null, 6)
                    }
                    is LongestThrowsCreateAccount -> showIntroWithSource(navController, throwsEvent.analyticsSource)
                    is LongestThrowsLogIn -> showIntroWithoutFlag(navController, throwsEvent.analyticsSource)
                }
            }
            6 -> {
                // Each of the five notification routes carries ready-made args, which are
                // forwarded without change through the same D_2.d call.
                when (val notificationEvent = event as NotificationNavigationEvent) {
                    is ConnectionRoute -> D_2.d(navController, notificationEvent.args, null, 6)
                    is PostRoute -> D_2.d(navController, notificationEvent.args, null, 6)
                    is ProfileRoute -> D_2.d(navController, notificationEvent.args, null, 6)
                    is ScorecardRoute -> D_2.d(navController, notificationEvent.args, null, 6)
                    is WebViewRoute -> D_2.d(navController, notificationEvent.args, null, 6)
                }
            }
            7 -> {
                // NavigateBack is the only case listed, and it is the only branch in this class
                // that calls navController.g() instead of pushing a destination.
                when (event as PhotoUploadEvent) {
                    PhotoUploadEvent.NavigateBack -> navController.g()
                }
            }
            8 -> {
                // ToEditProfile and ToCreatePlayer are matched by equality, without is, and push
                // fixed screens. ToViewProfile rebuilds Player.View from playerId and
                // analyticsSource, while ToWebView forwards its args as they are.
                when (val playersEvent = event as PlayersEvent) {
                    is ToViewProfile -> {
                        val playerId = playersEvent.playerId
                        val analyticsSource = playersEvent.analyticsSource
                        D_2.d(navController, ComposeScreens.Player.View(playerId, analyticsSource), null, 6)
                    }
                    ToEditProfile -> D_2.d(navController, ComposeScreens.Profile.Edit, null, 6)
                    ToCreatePlayer -> D_2.d(navController, ComposeScreens.Player.Create, null, 6)
                    is ToCreateAccount -> showIntroWithSource(navController, playersEvent.analyticsSource)
                    is ToLogIn -> showIntroWithoutFlag(navController, playersEvent.analyticsSource)
                    is ToWebView -> D_2.d(navController, playersEvent.args, null, 6)
                }
            }
            9 -> {
                when (val matchupEvent = event as MatchupHistoryEvent) {
                    is MatchupHistoryScorecard -> {
                        val position = matchupEvent.position
                        val count = matchupEvent.count
                        val selected = matchupEvent.selected
                        // Scorecard is a ComposeActivities destination, not a ComposeScreens one,
                        // built from position, count and selected in that order.
                        D_2.d(navController, ComposeActivities.Scorecard(position, count, selected), null, 6)
                    }
                    MatchupHistoryUpgrade -> {
                        val source = MixpanelEventSource.MATCHUP_HISTORY
                        D_2.d(navController, ComposeScreens.Upgrade(null, source, false), null, 6)
                    }
                    is MatchupHistoryCreateAccount -> showIntroWithSource(navController, matchupEvent.analyticsSource)
                    is MatchupHistoryLogIn -> showIntroWithoutFlag(navController, matchupEvent.analyticsSource)
                    is MatchupHistoryWebView -> D_2.d(navController, matchupEvent.args, null, 6)
                }
            }
            10 -> {
                when (val aboutEvent = event as AboutEvent) {
                    is AboutOpenWebView -> {
                        val url = aboutEvent.url
                        val title = aboutEvent.title
                        // About's web view is built here from url and title, unlike indexes 0 and
                        // 4, which receive a WebView already built.
                        D_2.d(navController, ComposeScreens.WebView(url, title), null, 6)
                    }
                    AboutUpgrade -> {
                        val source = MixpanelEventSource.ABOUT
                        D_2.d(navController, ComposeScreens.Upgrade(null, source, false), null, 6)
                    }
                }
            }
            11 -> {
                val ratingEvent = event as CourseRatingHistoryEvent
                val courseId = ratingEvent.courseId
                val source = MixpanelEventSource.COURSE_RATING_HISTORY
                // Only courseId comes from the event; the three nulls, the two false values and
                // COURSE_RATING_HISTORY are fixed.
                val details = ComposeScreens.Course.Details(courseId, null, null, null,
                        false, false, source)
                D_2.d(navController, details, null, 6)
            }
            else -> {
                // Any index other than 0 through 11, including negative ones, lands here. The cast
                // only checks the type; the event's contents are ignored and
                // CreateAccountOnboardingDestination is always opened.
                event as OnboardingNavigationEvent
                D_2.d(navController, CreateAccountOnboardingDestination, null, 6)
            }
        }
    }
}
