package com.fenvilin.android.activities.main

import screen.ScreenSize
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.NavHostController
import androidx.window.layout.WindowMetricsCalculator
import billing.BillingManager
import billing.BillingManager2
import com.fenvilin.android.navigation.ComposeScreens.WebView
import app.dispatch2.ConnectivityReceiver
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import androidx.activity.ComponentActivity
import app.screens.MainActivityContextListener
import app.navigation3.MainActivityCallback
import app.navigation3.MainBottomNavigationState
import app.navigation3.MainNavHostContent
import app.navigation3.MainNavigationBarState
import navbar.NavBarItemClickHandler
import navigation.serializers.NavGraphHelper
import com.fenvilin.android.navigation.MainActivityGraphs.CourseGraph
import com.fenvilin.android.navigation.MainActivityGraphs.HomeGraph
import androidx.navigation.NavDestination
import com.fenvilin.android.R
import timber.log.Timber
import androidx.compose.animation.AnimatedContentScope
import webview.WebViewScreen
import java.util.LinkedHashMap
import kotlin.math.min

/**
 * Hosts the Compose navigation host and passes intents, connectivity changes and purchase updates
 * to MainActivityViewModel.
 */
class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    /**
     * These flags are shared by every instance and last as long as the process, so they survive
     * activity recreation.
     */
    companion object {
        @JvmField
        var isFirstLaunch = true

        @JvmField
        var wasLaunched = false
    }

    /**
     * Set only when the application is a GeneratedComponentManager; otherwise it stays null.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    // region dependency inject
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    /**
     * Double-checked locking. The field is volatile, so a thread that skips the lock still sees a
     * fully built manager.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) { componentManager = ActivityComponentManager(this) }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    /**
     * This holds the activity's only super.onCreate call, so onCreate must call it exactly once.
     */
    fun inject(savedState: Bundle?) {
        super.onCreate(savedState)

        application.let {
            if (it is GeneratedComponentManager<*>) {
                savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder()

                // An invalid holder gets the default creation extras before any view model is read
                // from it.
                if (savedStateHandleHolder!!.isInvalid()) {
                    savedStateHandleHolder!!.setExtras(this.defaultViewModelCreationExtras)
                }
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    // endregion dependency inject

    // region internet reciever
    private var hasConnected = false
    var connectivityReceiver: ConnectivityReceiver? = ConnectivityReceiver(this)

    /**
     * The badge loads only on the first connection seen by this instance. Later reconnects do
     * nothing, and disconnects are only logged.
     */
    fun onNetworkStateChanged(isConnected: Boolean) {
        if (isConnected) {
            if (!hasConnected) {
                hasConnected = true
                viewModel.observeAccountState()
            }
        } else {
            Timber.w("Warning: no network connection.")
        }
    }

    /**
     * This is where super.onPause is called. onPause reaches it, and it runs before the purchase
     * listener is removed.
     */
    fun unregisterConnectivityReceiver() {
        super.onPause()
        val receiver = connectivityReceiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    /**
     * This is where super.onResume is called. A new receiver is built only if the field was set to
     * null.
     */
    fun registerConnectivityReceiver() {
        super.onResume()
        if (connectivityReceiver == null) {
            connectivityReceiver = ConnectivityReceiver(this)
        }
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(connectivityReceiver, intentFilter)
    }
    // endregion internet receiever

    // region view model
    private val lock = Any()

    @JvmField
    var isLocked = false

    val viewModel: MainActivityViewModel by viewModels()
    // endregion view model

    // region lifecycle
    init {
        // Registered in the constructor, so it is in place before onCreate dispatches context
        // availability.
        addOnContextAvailableListener(MainActivityContextListener(this))
    }

    /**
     * installSplashScreen must run before super.onCreate, which inject performs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        inject(savedInstanceState)

        val windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        // Screens narrower than 600dp on their shortest side stay in portrait
        setRequestedOrientation(
            if (min(windowMetrics.bounds.width(), windowMetrics.bounds.height()) / resources.displayMetrics.density < 600.0f) {
                // Example: 1080x2400 px at density 2.75 has a shortest side of about 393dp, so it
                // is locked to portrait. 1600x2560 px at density 2.0 is 800dp, so it can rotate
                // freely.
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            }
        )

        setContent { MainNavHostContent(this, 1).invoke(currentComposer, 0) }

        // The launch intent only reaches the view model. Unlike onNewIntent, no deep link is
        // navigated here.
        viewModel.onNewIntent(
            extras = intent.extras,
            action = intent.action,
            data = intent.data
        )
        // The launch check follows the account while this activity is started.
        lifecycleScope.launch(Dispatchers.IO) { repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.observeLaunchState() } }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent first makes getIntent return the new one below and in later reads.
        setIntent(intent)

        viewModel.onNewIntent(
            extras = getIntent().extras,
            action = getIntent().action,
            data = getIntent().data
        )

        // navController is lateinit, so it must be assigned before a data intent arrives, or the
        // read throws. A link that no destination declares leaves the screen as it is, as at launch.
        val dataString = getIntent().dataString
        if (dataString != null && navController.graph.hasDeepLink(Uri.parse(dataString))) {
            navController.navigate(Uri.parse(dataString))
        }
    }

    /**
     * The purchase listener is attached only between onResume and onPause. billingManager must be
     * a BillingManager2, or the cast throws.
     */
    override fun onPause() {
        unregisterConnectivityReceiver()
        (billingManager as BillingManager2).listeners.remove(purchaseListener)
    }

    override fun onResume() {
        registerConnectivityReceiver()

        viewModel.run {
            onResume()
        }

        // Active purchases are queried again on every resume.
        billingManager.also {
            (it as BillingManager2).listeners.add(purchaseListener)
            (it as BillingManager2).queryActivePurchases()
        }
    }
    // endregion lifecycle

    // region setup
    lateinit var billingManager: BillingManager

    val purchaseListener = MainActivityPurchaseCallbacks(this)

    val cache: LinkedHashMap<Any, Any?> = LinkedHashMap()

    @Composable
    fun MainContent(
        animatedScope: SharedTransitionScope,
        navController: NavHostController,
        isFirstRun: Boolean,
        modifier: Modifier = Modifier
    ) {
        // The flag (the settings' defaultToCoursesTab) starts the graph at the Courses tab, else at
        // the Home tab. The callback is rebuilt only when the scope, activity or controller
        // changes.
        NavGraphHelper.navHost(
            navController,
            if (isFirstRun) {
                CourseGraph
            } else {
                HomeGraph
            },
            modifier,
            remember(animatedScope, this, navController) { MainActivityCallback(this, animatedScope, navController) }
        )
    }

    @Composable
    fun NavigationBar(
        state: NavDestination?,
        bottomState: MainBottomNavigationState?,
        scorecardState: ScreenSize,
        navController: NavHostController
    ) {
        // With no bottom state, the bar shows a zero badge and no profile image.
        // One handler serves both callbacks: it tells a reselected tab from a newly selected one.
        val onItemClick = remember(navController, this) { NavBarItemClickHandler(3, navController, this) }
        MainNavigationBar(
            MainNavigationBarState(
                state,
                bottomState?.moreScreenBadgeNumber ?: 0,
                bottomState?.profileImageUrl
            ),
            scorecardState,
            onItemClick,
            onItemClick,
            viewModel::onPlayClicked,
            Modifier
        )
    }

    @Composable
    fun WebViewScreen(animatedScope: SharedTransitionScope, view: WebView, badgeActions: AnimatedContentScope) {
        // The back arrow leaves the web view for the screen below it.
        WebViewScreen(view, remember(this) { { navController.popBackStack(); Unit } })
    }

    /** Opens the FAQ and help page in the in-app web view. */
    fun onFaqClicked() {
        navController.navigate(WebView("https://help.example/support-home", getString(R.string.more_faq_help)))
    }

    lateinit var navController: NavHostController
    // endregion setup
}
