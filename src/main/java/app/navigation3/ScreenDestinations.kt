/*
 * Maps a destination index to the screen composable it draws. The caller invokes an instance with
 * an AnimatedContentScope, a NavBackStackEntry, the Composer and a change mask, and caseIndex
 * picks the branch. Each branch passes the held visibility scope, activity and navController, plus
 * the scope, to its screen. It also moves the scope's change bits to the parameter slot the scope
 * fills in that screen's call. Only case 17 reads route arguments, taken from the profile graph's
 * entry, which it remembers across recompositions.
 */
package app.navigation3

import account.EditAccountScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import basescreen.BaseVisibility
import com.fenvilin.android.activities.gallery.PhotoGalleryScreen
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.screens.profile.ProfileGraphScreen
import com.fenvilin.android.screens.scorecard.edit.ScorecardCustomizationRoute
import connections.MyConnections
import courseconfig.CourseConfigScreen
import details.EventDetailsScreen
import details.RecordsScreen
import details.SettingsDestination
import dynamicinput.DynamicInputStringRoute
import eventscreens.EventCheckInScreen
import eventscreens.EventsScreen
import eventscreens.LeaderboardSelectorScreen
import garmin.GarminScreens
import home.AnimatedHomeScreen
import home.PlayersNavigationEntry
import home.SurveyScreen
import leaderboard.LeaderboardScreen
import leaderboardselect.LeaderboardSelectScreen
import navigationscreens.EnterPassKeyScreenLaunch
import navigationscreens.NavigationScreen
import profile.ProfileScreen
import navigation.serializers.ProfileGraph
import rulebook.RulebookScreen
import scorecards.ScorecardsScreen
import selectors.LeaderboardThroughsScreen
import selectors.StoreSelectorScreen
import stats.StatsScreen
import whatsnew.WhatsNewScreen

/**
 * One instance stands for one destination: caseIndex is fixed at construction, so every invoke of
 * that instance draws the same screen. The four parameters are untyped to fit Function4, and each
 * branch casts them back in the order scope, back stack entry, composer, change mask.
 */
class ScreenDestinations(
    val visibilityScope: androidx.compose.animation.q,
    val activity: MainActivity,
    val navController: NavController,
    val caseIndex: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * A cast throws ClassCastException if the caller passes arguments in another order or of other
     * types. p3 may be any Number, since it is read through toInt.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every branch rejects a null scope or back stack entry before drawing its screen.
        return when (caseIndex) {
            // Cases 0 to 16 and 18 to 28 share one shape. Case 17 differs in full, and case 23
            // passes one null fewer than the rest.
            0 -> {
                val scope = p0 as AnimatedContentScope
                // The entry is cast but not kept; these screens take nothing from the route, so
                // the cast only checks the type.
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                // Compose packs three change bits per parameter from bit 1 upward. The scope
                // arrives in the lambda's first slot, bits 1 to 3, and shl 9 moves them to bits 10
                // to 12, the slot of the screen's fourth parameter, where scope is passed; 0x1c00
                // clears every other bit. For p3 = 6, 6 shl 9 is 0xC00, and the mask leaves 0xC00.
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                // The slots of the first three arguments, bits 1 to 9, stay zero, so the screen
                // has no change information about them.
                BaseVisibility(visibilityScope, activity, navController, scope, null, null, composer, changed)
                // Function4 must return a value, so every branch ends with Unit.
                Unit
            }

            1 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                // Bit 0 is dropped: for p3 = 1, shl 9 gives 0x200, which lies below 0x1c00 and
                // masks to 0.
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                AnimatedHomeScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            2 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                // Bits above the third are dropped too: p3 = 16 shifts to 0x2000, outside the
                // mask, giving 0.
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                EventDetailsScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            3 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                // p3 = 14 keeps all three bits: 14 shl 9 is 0x1C00, exactly the mask.
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                EventCheckInScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            4 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                // This screen is called as a member of GarminScreens, unlike the other branches,
                // but it takes the same arguments.
                GarminScreens.GarminScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            5 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                PhotoGalleryScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            6 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                LeaderboardScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            7 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                LeaderboardThroughsScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            8 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                RecordsScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            9 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                EventsScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            10 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                LeaderboardSelectorScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            11 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                MyConnections(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            12 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                NavigationScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            13 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                ProfileScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            14 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                PlayersNavigationEntry(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            15 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                SurveyScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            16 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                EditAccountScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            17 -> {
                val scope = p0 as AnimatedContentScope
                // Unlike the other branches, this one keeps the entry, as the key that decides
                // whether the remembered graph entry is still valid.
                val backstackEntry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                // The mask is left unshifted here and moved at the call, since the scope sits in a
                // later parameter position for this screen.
                val changed = (p3 as Number).toInt()

                // The profile graph's entry is looked up again only when the back stack entry changes.
                composer.startReplaceGroup(1570702216)
                // invalid is true when the entry differs from the one seen in the last
                // composition. The Composer.Empty check covers the first composition, when nothing
                // is stored yet.
                val invalid = composer.changed(backstackEntry)
                var rememberedValue = composer.rememberedValue()
                if (invalid || rememberedValue === Composer.Empty) {
                    // This asks for the ProfileGraph entry rather than using backstackEntry, so
                    // the route read below belongs to the enclosing graph. If no such entry is on
                    // the back stack, getBackStackEntry throws IllegalArgumentException.
                    val graphEntry = navController.getBackStackEntry(ProfileGraph::class)
                    // Storing the entry in the composer keeps it across recompositions until
                    // invalid turns true again.
                    composer.updateRememberedValue(graphEntry)
                    rememberedValue = graphEntry
                }
                // Only a NavBackStackEntry is ever stored in this group, so the cast holds.
                val backStackEntry = rememberedValue as NavBackStackEntry
                // This must pair with the startReplaceGroup above; the code between has no early
                // exit, so the groups stay balanced.
                composer.endReplaceGroup()
                // toRoute decodes the graph entry's arguments into a ProfileGraph, which the
                // screen takes just before the scope.
                val profileGraph = backStackEntry.toRoute<ProfileGraph>()

                // The scope is this screen's fifth parameter, bits 13 to 15, so the mask is
                // shifted by 12 and kept with 0xe000. For changed = 6, 6 shl 12 is 0x6000, which
                // the mask keeps whole.
                ProfileGraphScreen(
                    visibilityScope,
                    activity,
                    navController,
                    profileGraph,
                    scope,
                    null,
                    null,
                    composer,
                    (changed shl 12) and 0xe000
                )
                Unit
            }

            18 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                RulebookScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            19 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                ScorecardCustomizationRoute(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            20 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                ScorecardsScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            21 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                SettingsDestination(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            22 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                StatsScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            23 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                // This screen takes a single null after the scope, so composer and mask sit one
                // position earlier than in the other calls. The scope is still the fourth
                // parameter, so the shift of 9 still lands its bits in the right slot.
                LeaderboardSelectScreen(visibilityScope, activity, navController, scope, null, composer, changed)
                Unit
            }

            24 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                WhatsNewScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            25 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                CourseConfigScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            26 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                StoreSelectorScreen(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            27 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                EnterPassKeyScreenLaunch(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            28 -> {
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                DynamicInputStringRoute(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }

            else -> {
                // Every caseIndex not matched above falls through to this branch, including
                // negative values and those over 28.
                val scope = p0 as AnimatedContentScope
                p1 as NavBackStackEntry
                val composer = p2 as Composer
                val changed = ((p3 as Number).toInt() shl 9) and 0x1c00

                // It receives the same arguments as the numbered cases, with the scope's bits in
                // the fourth slot.
                io.sentry.config.a_2.b(visibilityScope, activity, navController, scope, null, null, composer, changed)
                Unit
            }
        }
    }
}
