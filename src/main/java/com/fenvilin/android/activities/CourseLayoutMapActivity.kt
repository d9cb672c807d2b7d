/*
 * Creates a Compose-based activity that first stores the default view model creation extras on the
 * SavedStateHandleHolder if it reports itself invalid, then reads four intent extras and shows a
 * NavHost whose only destination is a course layout map keyed by layoutId. The component manager
 * is built lazily under componentManagerLock, and onDestroy clears the holder.
 */
package com.fenvilin.android.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.SharedTransitionLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ui.screens3.CourseMapDestination
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.theme.FenviLinTheme
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

class CourseLayoutMapActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    @JvmField
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    @JvmField
    @Volatile
    var activityComponentManager: ActivityComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // Sets injected once a context is available, which happens inside the base onCreate.
        addOnContextAvailableListener { injected = true }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    // Lazily creates the component manager with double-checked locking.
    fun componentManager(): ActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    // Runs the base onCreate and hands the view model creation extras to an invalid SavedStateHandleHolder.
    fun initSavedStateHandleHolder(savedInstanceState: Bundle?) {
        // onCreate must not call super again, since the base creation already runs here.
        super.onCreate(savedInstanceState)
        // When the application is not a generated component manager, the holder stays null and
        // onDestroy skips clearing it.
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().getSavedStateHandleHolder()
            savedStateHandleHolder = holder
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initSavedStateHandleHolder(savedInstanceState)
        // checkNotNull only throws when the intent or its extras are missing; an absent key still
        // yields the Bundle.getInt default of 0, so an intent without layoutId opens layout 0.
        val layoutId = checkNotNull(intent?.extras?.getInt("layoutId"))
        // A missing boolean key likewise reads as false rather than failing.
        val launchEditMode = checkNotNull(intent?.extras?.getBoolean("launchEditMode"))
        val scorecardId = checkNotNull(intent?.extras?.getInt("scorecardId"))
        val isEvent = checkNotNull(intent?.extras?.getBoolean("isEvent"))
        setContent {
            FenviLinTheme {
                val navController = rememberNavController()
                SharedTransitionLayout {
                    NavHost(
                        navController = navController,
                        startDestination = ComposeScreens.Course.LayoutMap("", layoutId),
                    ) {
                        composable<ComposeScreens.Course.LayoutMap> {
                            // Here this is the AnimatedContentScope that composable gives its
                            // content, handed on with the activity and the controller.
                            CourseMapDestination(this@CourseLayoutMapActivity, navController, this)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the extras that initSavedStateHandleHolder may have set.
        savedStateHandleHolder?.clear()
    }
}
