/*
 * Opens the throw-measuring screen. onCreate decodes the ComposeActivities.RenteFen route from the
 * launching intent's extras. It then hands the route's four coordinates and the activity to
 * RenteFenScaffold, which it invokes directly with the current composer. Hilt's component and
 * view-model factory are wired in by hand through an ActivityComponentManager.
 */
package com.fenvilin.android.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.toRoute
import app.screens.RenteFenScaffold
import com.fenvilin.android.navigation.ComposeActivities
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The throw-measuring activity (ComposeActivities.RenteFen): its graph (RenteFenNavGraph) opens at the
 * measure screen with the route's start and end coordinates, which the navigator hands in as extras.
 */
class RenteFenActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory in Hilt's activity factory, so view models requested from this
     * activity can be injected.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null saved-state bundle means the route is rebuilt from the intent's extras alone, the
        // same way on every creation.
        val route = SavedStateHandle.createHandle(null, intent.extras).toRoute<ComposeActivities.RenteFen>()
        setContent {
            RenteFenScaffold(route.startLatitude, route.startLongitude, route.endLatitude, route.endLongitude, this)
                .invoke(currentComposer, 0)
        }
    }
}
