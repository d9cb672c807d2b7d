/*
 * Creates the activity by first running the base setup and, when the application implements
 * GeneratedComponentManager, storing the default view model creation extras on an ErrorLogger
 * taken from a lazily built component manager if that logger reports itself invalid. It then
 * builds a navigation graph in code for the layout's NavHostFragment and installs it on its
 * controller, and onDestroy clears the logger's extras again.
 */
package com.fenvilin.android.activities

import C1.ErrorLogger
import H7.ActivityContextListener
import H7.Api34Support
import I7.BaseActivity
import V7.AccuracyPracticeBinding
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.regasoftware.fenvilin.R
import com.fenvilin.android.navigation.ScreenRoutes
import id.ActivityComponentManager
import kd.GeneratedComponentManager
import o8.addDialogs
import o8.addScreens
import o8.addSheets
import q6.DimensionUtils

class AccuracyPracticeActivity : BaseActivity(), GeneratedComponentManager {

    @JvmField
    var errorLogger: ErrorLogger? = null

    /**
     * Volatile so that a thread taking the unlocked fast path sees a fully built manager once
     * another thread has published it.
     */
    @JvmField
    @Volatile
    var activityComponentManager: ActivityComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // Registered in init so the listener is in place before the base onCreate runs.
        addOnContextAvailableListener(ActivityContextListener(this, 0))
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DimensionUtils.activityFactory(this, super.defaultViewModelProviderFactory)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return AccuracyPracticeBinding.inflate(inflater)
    }

    // Lazily creates the component manager with double-checked locking.
    fun componentManager(): ActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                // Checked again under the lock, so two threads that both saw null on the first
                // check still create only one manager.
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    // Runs the base onCreate and hands the view model creation extras to an invalid error logger.
    fun initErrorLogger(savedInstanceState: Bundle?) {
        // The base onCreate is called here instead of in onCreate, so onCreate must not call super
        // itself or the base setup would run twice.
        super.onCreate(savedInstanceState)
        // Otherwise errorLogger stays null and the clearing in onDestroy does nothing.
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
            Api34Support.setUpFirst(this)
            Api34Support.setUpSecond(this)
        }
        // Relies on the layout already holding a NavHostFragment with this id; a missing or
        // different fragment makes the cast throw.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        val graphBuilder = NavGraphBuilder(navController.navigatorProvider)
        graphBuilder.addScreens()
        graphBuilder.addSheets()
        graphBuilder.addDialogs()
        ScreenRoutes.first.navigationRoute(graphBuilder, null)
        ScreenRoutes.second.navigationRoute(graphBuilder, null)
        ScreenRoutes.third.navigationRoute(graphBuilder, null)
        val graph = graphBuilder.build()
        navController.setGraph(graph, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        errorLogger?.extras = null
    }
}
