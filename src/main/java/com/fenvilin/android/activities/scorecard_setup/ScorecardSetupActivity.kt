/*
 * Hosts round setup. onCreate decodes the ComposeActivities.ScorecardSetup route from the extras
 * and shows a themed SharedTransitionLayout. Inside it is a Scaffold whose body is a
 * ScorecardSetupContent built from the route's fields. That content and the web view screen both
 * reach the nav controller through this activity's navController field. The composition assigns
 * that field before either of them reads it.
 */
package com.fenvilin.android.activities.scorecard_setup

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.theme.FenviLinTheme
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import webview.WebViewScreen

/**
 * Starting a round (ComposeActivities.ScorecardSetup): its graph (ScorecardSetupNavGraph) opens at the
 * event's player selection, the course's layout or player selection, or the loading screen that picks
 * the quick-start course, as the route's arguments (handed in as extras) say.
 */
class ScorecardSetupActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Assigned at the start of the setContent body, before ScorecardSetupContent or WebViewScreen
     * read it. Reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val route = SavedStateHandle.createHandle(null, intent.extras).toRoute<ComposeActivities.ScorecardSetup>()
        setContent {
            // rememberNavController returns the same controller across recompositions, so
            // reassigning the field keeps the back stack intact.
            navController = rememberNavController()
            FenviLinTheme(false) {
                SharedTransitionLayout {
                    // Keyed on the SharedTransitionLayout's scope, so the content and the route
                    // arguments it captures are built once per scope, not on every recomposition.
                    // The preselected layout is passed as null.
                    val content = remember(this) {
                        ScorecardSetupContent(
                            this@ScorecardSetupActivity, route.selectPlayersEventArgsJson, route.courseId,
                            route.courseName, route.layoutId, route.layoutName, null, this,
                        )
                    }
                    Scaffold { padding -> content(padding) }
                }
            }
        }
    }

    /** The in-app web view; its back arrow returns to the screen below it. */
    @Composable
    fun WebViewScreen(animatedScope: SharedTransitionScope, view: ComposeScreens.WebView, animatedContentScope: AnimatedContentScope) {
        // Back from the web view pops the setup graph's stack instead of finishing the activity.
        WebViewScreen(view, remember(this) { { navController.popBackStack(); Unit } })
    }
}
