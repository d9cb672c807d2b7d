package com.fenvilin.android.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.toRoute
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import webview.WebViewScreen

/**
 * The activity that holds a scorecard (ComposeActivities.Scorecard, and where the location service's
 * ongoing notification leads): its content (ScorecardContentLambda) draws its graph (ScorecardNavGraph)
 * at the round's scoring, or at its recap when the round is finished, as the route's extras say.
 */
class ScorecardActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    @JvmField
    val screenState: Lazy<ScorecardActivityViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val route = SavedStateHandle.createHandle(null, intent.extras).toRoute<ComposeActivities.Scorecard>()
        screenState.value.start()
        screenState.value.trackScreenView()
        setContent {
            ScorecardContentLambda(this, route.isScorecardFinished, route.scorecardId, route.courseLayoutId, route.analyticsSource)
                .invoke(currentComposer, 0)
        }
    }

    /** The in-app web view; its back arrow returns to the screen below it. */
    @Composable
    fun WebViewScreen(animatedScope: SharedTransitionScope, view: ComposeScreens.WebView, animatedContentScope: AnimatedContentScope) {
        WebViewScreen(view, remember(this) { { onBackPressedDispatcher.onBackPressed(); Unit } })
    }

    /** The view model's one-shot events; the view model declares no event type yet. */
    fun onEvent(event: ScorecardActivityViewModel.Event) = Unit
}
