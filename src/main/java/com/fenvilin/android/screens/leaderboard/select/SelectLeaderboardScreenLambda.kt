/*
 * Shows the leaderboard picker for the given fragment and turns each pick into navigation. Each
 * invocation reads the fragment's arguments, sets the top bar, and then draws the screen inside
 * the app theme with a remembered selection callback. A picked layout id wins over the record
 * type. Without a layout id, the record type chooses the destination.
 */
package com.fenvilin.android.screens.leaderboard.select

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenvilin.android.data.leaderboard.PlayerRecordType
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.leaderboard.records.RecordTypeFilterState
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import com.fenvilin.android.utils.navigateTo
import navhost.navControllerOf
import routes.routeName
import routes.routeWithArgs
import topbar.setTopBar

internal class SelectLeaderboardScreenLambda(private val fragment: SelectLeaderboardFragment) {

    @Composable
    operator fun invoke() {
        // checkNotNull throws IllegalStateException if the fragment has no arguments or no
        // parcelable under this key, so the fragment must be created with these args before it is
        // composed.
        val args = checkNotNull(
            fragment.arguments?.getParcelable<Screens.Leaderboard.Select.Args>("leaderboard_select" + "_arg_key")
        )
        setTopBar(fragment, routeName(NavigationRoutes.LeaderboardSelect), true) {
            AppBar(fragment.requireActivity(), navControllerOf(fragment), SelectLeaderboardComposables.appBarContent)
        }
        AppTheme(false) {
            // Keyed on fragment and args, remember keeps one callback instance across
            // recompositions and rebuilds it only when either key changes.
            val onSelect = remember(fragment, args) {
                { type: PlayerRecordType?, layoutId: Int? ->
                    val playerFilter = LeaderboardPlayerFilterState.Type.EVERYONE
                    val eventSource = args.eventSource
                    // Example: (PLAYER_RECORDS, 7) opens the layout leaderboard for layout 7 and
                    // ignores the type entirely.
                    if (layoutId != null) {
                        navigateTo(
                            fragment,
                            routeWithArgs(
                                NavigationRoutes.LeaderboardLayout,
                                Screens.Leaderboard.Layout.Args(layoutId, eventSource)
                            )
                        )
                    } else {
                        // Without a layout, each record type opens its own leaderboard
                        when (type) {
                            // Only this branch passes eventSource on, starting on the courses
                            // record filter; a null type or any unlisted type reaches the empty
                            // else and nothing happens.
                            PlayerRecordType.PLAYER_RECORDS -> navigateTo(
                                fragment,
                                routeWithArgs(
                                    NavigationRoutes.LeaderboardRecords,
                                    Screens.Leaderboard.Records.Args(
                                        eventSource,
                                        playerFilter,
                                        RecordTypeFilterState.Type.COURSES
                                    )
                                )
                            )
                            // These three types navigate by plain route strings without arguments,
                            // so eventSource is not forwarded to them.
                            PlayerRecordType.LONGEST_THROWS -> navigateTo(fragment, "leaderbord_longest_throws")
                            PlayerRecordType.PUTTING_SCORECARD -> navigateTo(fragment, "leaderboard_putting")
                            PlayerRecordType.ACCURACY_SCORECARD -> navigateTo(fragment, "leaderboard_accuracy")
                            else -> {}
                        }
                    }
                }
            }
            SelectLeaderboardScreen(onSelect, null)
        }
    }
}
