/*
 * Hosts the pro features tour in a Hilt-injected activity. onCreate decodes the route from the
 * intent extras, then setContent composes RenleTraContent, which reads that route, so the route
 * must be set before composition starts. The navController field is filled during composition and
 * read later by the web view's back action.
 */
package com.fenvilin.android.activities.tour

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
import app.renletra.RenleTraContent
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.theme.FenviLinTheme
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import webview.WebViewScreen

/**
 * The pro features tour (ComposeActivities.RenleTra): its graph (RenleTraNavGraph) opens at the welcome
 * page or at the feature list, as the route's arguments (handed in as extras) say.
 */
class RenleTraActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    /**
     * Hilt's component manager is created on first use, when generatedComponent is called.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * View models come from Hilt's activity factory, built on top of the default factory of
     * ComponentActivity.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Set in RenleTraContent. Because it is lateinit, reading it before the first composition
     * throws.
     */
    lateinit var navController: NavHostController

    private lateinit var route: ComposeActivities.RenleTra

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        route = SavedStateHandle.createHandle(null, intent.extras).toRoute<ComposeActivities.RenleTra>()
        setContent { RenleTraContent() }
    }

    /** The tour's graph in the app theme and a scaffold. */
    @Composable
    fun RenleTraContent() {
        // rememberNavController returns the same controller across recompositions, so reassigning
        // the field each time leaves it pointing at one controller.
        navController = rememberNavController()
        FenviLinTheme(false) {
            SharedTransitionLayout {
                // Keyed on the transition scope, the content is built once per scope and reused on
                // recomposition. With four arguments, this call resolves to the imported
                // RenleTraContent, not to this method.
                val content = remember(this) {
                    RenleTraContent(this@RenleTraActivity, route.showWelcomePage, route.analyticsSource, this)
                }
                Scaffold { padding -> content(padding) }
            }
        }
    }

    /** The in-app web view; its back arrow returns to the screen below it. */
    @Composable
    fun WebViewScreen(animatedScope: SharedTransitionScope, view: ComposeScreens.WebView, animatedContentScope: AnimatedContentScope) {
        // The callback is remembered per activity and reads navController when it runs, not when
        // it is created.
        WebViewScreen(view, remember(this) { { navController.popBackStack(); Unit } })
    }
}
