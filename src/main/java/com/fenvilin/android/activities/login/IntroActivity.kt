/*
 * Hosts the intro, sign-up and log-in flow in Compose and also acts as a Hilt component manager.
 * onCreate must call initViewModel first, because that method runs super.onCreate and prepares the
 * saved-state holder. onCreate then reads the intent flags and sets the content. IntroNavigation
 * turns those flags into a start destination, and IntroNavHost builds a NavHost from
 * introNavGraph. onDestroy clears the saved-state holder.
 */
package com.fenvilin.android.activities.login

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.intro.CreateAccountDestination
import app.intro.CreateAccountOnboardingDestination
import app.intro.IntroComposable
import app.intro.IntroDestination
import app.intro.LogInDestination
import app.intro.introNavGraph
import app.screens.IntroActivityContextListener
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import com.fenvilin.android.theme.FenviLinTheme

open class IntroActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    var savedStateHandleHolder: SavedStateHandleHolder? = null

    @Volatile
    var activityComponentHelper: ActivityComponentManager? = null
    lateinit var accountHandler: AccountHandler
    var isIntroWithAccount = false
    val componentHelperLock = Any()
    @JvmField var injected = false

    var isCreateAccount: Boolean
    var isIntro: Boolean
    val stateMap: LinkedHashMap<Any, Any>
    var analyticsSource: MixpanelEventSource

    init {
        // Registered in the initializer so the listener is in place before onCreate, when the
        // context becomes available.
        addOnContextAvailableListener(IntroActivityContextListener(this))
        isCreateAccount = true
        isIntro = true
        // Placeholder source that onCreate replaces with the intent's analyticsSource extra.
        analyticsSource = MixpanelEventSource.ABOUT
        stateMap = LinkedHashMap()
    }

    override fun generatedComponent(): Any {
        val componentManager = getComponentManager()
        return componentManager.generatedComponent()
    }

    @Composable
    fun IntroContent() {
        FenviLinTheme(false) {
            IntroComposable(this@IntroActivity, 0).invoke(currentComposer, 0)
        }
    }

    /**
     * The intro's navigation inside the shared transition layout: a remembered controller, and the
     * start destination the intent's flags ask for.
     */
    @Composable
    fun IntroNavigation(scope: SharedTransitionScope) {
            val navController = rememberNavController()
            // Checked in fixed priority: the first-time onboarding for a signed-in account (the
            // launch check's intro), the intro, then create account, then log in.
            val destination: Any = if (isIntroWithAccount) {
                CreateAccountOnboardingDestination.INSTANCE
            } else if (isIntro) {
                IntroDestination.INSTANCE
            } else if (isCreateAccount) {
                // Passes along the analytics source read from the intent.
                CreateAccountDestination(1, analyticsSource)
            } else {
                LogInDestination.INSTANCE
            }
            IntroNavHost(navController, destination, scope)
    }

    @Composable
    fun IntroNavHost(navController: NavHostController, startDestination: Any, animatedVisibilityScope: SharedTransitionScope) {
        // Keyed on the scope, the controller and the activity, so the graph-building lambda is
        // only rebuilt when one of them changes, not on every recomposition.
        val rememberedCallback: NavGraphBuilder.() -> Unit = remember(animatedVisibilityScope, navController, this) {
            { introNavGraph(animatedVisibilityScope, navController, this@IntroActivity, this) }
        }
        NavHost(navController, startDestination, builder = rememberedCallback)
    }

    /**
     * Hilt's activity factory, wrapping the factory the superclass provides.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun getComponentManager(): ActivityComponentManager {
        // Double-checked locking: the volatile field makes a finished assignment visible to other
        // threads, and the second check inside the lock stops two threads from each creating a
        // manager.
        if (activityComponentHelper == null) {
            synchronized(componentHelperLock) {
                if (activityComponentHelper == null) {
                    activityComponentHelper = ActivityComponentManager(this)
                }
            }
        }
        return activityComponentHelper!!
    }

    fun initViewModel(bundle: Bundle?) {
        // super.onCreate runs here, so onCreate must call this method first and must not call
        // super again.
        super.onCreate(bundle)
        // Otherwise savedStateHandleHolder stays null, and the safe call in onDestroy skips
        // clearing it.
        if (application is GeneratedComponentManager<*>) {
            savedStateHandleHolder = getComponentManager().savedStateHandleHolder.also {
                // An invalid holder is given the activity's default creation extras before any
                // view model reads from it.
                if (it.isInvalid) {
                    it.setExtras(defaultViewModelCreationExtras)
                }
            }
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        initViewModel(bundle)
        enableEdgeToEdge()
        // isCreateAccount and isIntro default to true and isIntroWithAccount defaults to false,
        // matching the priority order used in IntroNavigation.
        isCreateAccount = getIntent().getBooleanExtra("isCreateAccount", true)
        isIntro = getIntent().getBooleanExtra("isIntro", true)
        isIntroWithAccount = getIntent().getBooleanExtra("isIntroWithAccount", false)
        val intent = getIntent().getSerializableExtra("analyticsSource")
        analyticsSource = intent as MixpanelEventSource
        setContent {
            IntroComposable(this@IntroActivity, 1).invoke(currentComposer, 0)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Releases the holder set up in initViewModel; the safe call covers the case where it was
        // never set.
        savedStateHandleHolder?.clear()
    }
}
