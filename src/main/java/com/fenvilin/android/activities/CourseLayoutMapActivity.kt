package com.fenvilin.android.activities

import C1.ErrorLogger
import H7.ActivityContextListener
import H7.Api34Support
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.SharedTransitionLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.activity
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fenvilin.android.navigation.FenviLinNavHost
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapScreen
import com.fenvilin.android.theme.ThemeLocals
import id.ActivityComponentManager
import kd.GeneratedComponentManager
import o8.CourseLayoutMapRoute
import o8.CourseLayoutRoute
import q6.DimensionUtils

class CourseLayoutMapActivity : AppCompatActivity(), GeneratedComponentManager {

    @JvmField
    var errorLogger: ErrorLogger? = null

    @JvmField
    @Volatile
    var activityComponentManager: ActivityComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(ActivityContextListener(this, 1))
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DimensionUtils.activityFactory(this, super.defaultViewModelProviderFactory)

    // Lazily creates the component manager with double-checked locking.
    fun componentManager(): ActivityComponentManager {
        // The volatile read plus a second check under the lock gives exactly one manager across
        // threads.
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    // Runs the base onCreate and hands the view model creation extras to an invalid error logger.
    fun initErrorLogger(savedInstanceState: Bundle?) {
        // This is the only base onCreate call, so onCreate must run it first.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager) {
            val logger = componentManager().errorLogger()
            errorLogger = logger
            if (logger.isInvalid()) {
                logger.extras = defaultViewModelCreationExtras
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initErrorLogger(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Api34Support.setUpThird(this)
            Api34Support.setUpFourth(this)
        }
        // getInt and getBoolean return 0 or false for a missing key. checkNotNull only fails when
        // the intent or its extras bundle is null, so an absent "layoutId" arrives as 0.
        val layoutId = checkNotNull(intent?.extras?.getInt("layoutId"))
        val launchEditMode = checkNotNull(intent?.extras?.getBoolean("launchEditMode"))
        // A missing "scorecardId" likewise becomes 0, not an error.
        val scorecardId = checkNotNull(intent?.extras?.getInt("scorecardId"))
        val isEvent = checkNotNull(intent?.extras?.getBoolean("isEvent"))
        setContent {
            ThemeLocals.Theme {
                // The remembered controller survives recomposition, so the back stack is kept.
                val navController = rememberNavController()
                SharedTransitionLayout {
                    FenviLinNavHost(
                        navController = navController,
                        startDestination = CourseLayoutMapRoute(layoutId, scorecardId, isEvent, launchEditMode),
                    ) {
                        composable<CourseLayoutMapRoute> {
                            CourseLayoutMapScreen(this@CourseLayoutMapActivity, navController)
                        }
                        // Navigating to CourseLayoutRoute starts a new CourseLayoutMapActivity,
                        // not an in-graph screen.
                        activity<CourseLayoutRoute> {
                            activityClass = CourseLayoutMapActivity::class
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the extras that initErrorLogger may have set.
        errorLogger?.extras = null
    }
}
