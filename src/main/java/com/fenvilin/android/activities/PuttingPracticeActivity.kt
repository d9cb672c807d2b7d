/*
 * Runs the putting practice flow inside one activity. On Android 14 and later it first calls the
 * open and close transition override helpers. It then sets Compose content in which a navigation
 * host, wrapped in ThemeLocals and a shared-transition layout, switches among three screens keyed
 * by route types, starting at the scorecards screen. Every screen gets the same shared transition
 * scope, the activity as its context and the single nav controller, plus the animated content
 * scope of its own destination, so shared-element animations can link elements across
 * destinations.
 */
package com.fenvilin.android.activities

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fenvilin.android.navigation.PracticeRoute
import com.fenvilin.android.navigation.ScorecardsRoute
import com.fenvilin.android.navigation.FenviLinNavHost
import com.fenvilin.android.screens.putting.practice.PuttingPracticeScreen
import com.fenvilin.android.screens.putting.results.PuttingResultsScreen
import com.fenvilin.android.screens.putting.scorecards.PuttingScorecardsScreen
import com.fenvilin.android.theme.ThemeLocals
import dagger.hilt.android.AndroidEntryPoint
import routes.OnResultsRoute
import transitions.overrideCloseTransition
import transitions.overrideOpenTransition

@AndroidEntryPoint
class PuttingPracticeActivity : AppCompatActivity() {
    @OptIn(ExperimentalSharedTransitionApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard requires API 34 (UPSIDE_DOWN_CAKE) or higher; on older versions neither
        // override helper is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideOpenTransition(this)
            overrideCloseTransition(this)
        }

        setContent {
            // rememberNavController keeps the same controller across recompositions, and this one
            // instance is passed to the host and to every screen so that they all act on one back
            // stack.
            val navController = rememberNavController()
            ThemeLocals(false) {
                // This layout supplies the SharedTransitionScope that each screen receives as
                // this@SharedTransitionLayout, so the nav host has to sit inside it.
                SharedTransitionLayout {
                    // Only ScorecardsRoute is shown at launch; the practice and results screens
                    // are reached only by navigating through navController.
                    FenviLinNavHost(
                        navController = navController,
                        startDestination = ScorecardsRoute,
                    ) {
                        // composable<T> registers a destination that matches on the route type,
                        // and this@composable is that destination's AnimatedContentScope for its
                        // enter and exit animations.
                        composable<ScorecardsRoute> {
                            PuttingScorecardsScreen(
                                sharedTransitionScope = this@SharedTransitionLayout,
                                activityContext = this@PuttingPracticeActivity,
                                navController = navController,
                                animatedContentScope = this@composable
                            )
                        }
                        composable<PracticeRoute> {
                            PuttingPracticeScreen(
                                sharedTransitionScope = this@SharedTransitionLayout,
                                activityContext = this@PuttingPracticeActivity,
                                navController = navController,
                                animatedContentScope = this@composable
                            )
                        }
                        composable<OnResultsRoute> {
                            PuttingResultsScreen(
                                sharedTransitionScope = this@SharedTransitionLayout,
                                activityContext = this@PuttingPracticeActivity,
                                navController = navController,
                                animatedContentScope = this@composable
                            )
                        }
                    }
                }
            }
        }
    }
}
