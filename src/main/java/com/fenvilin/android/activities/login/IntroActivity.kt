package com.fenvilin.android.activities.login

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.q
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import di.InjectOnContextAvailable
import intro.IntroScreenContent
import io.intercom.android.sdk.m5.helpcenter.ui.b_2
import app.tz.UiHelpers
import theme.AppTheme
import transition.overrideCloseTransition
import transition.overrideOpenTransition

class IntroActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    var viewModelScopeHolder: SavedStateHandleHolder? = null

    @Volatile
    var activityComponentHelper: ActivityComponentManager? = null
    lateinit var accountHandler: AccountHandler
    var isIntroWithAccount = false
    val componentHelperLock = Any()
    var hiltInject = false

    var isCreateAccount: Boolean
    var isIntro: Boolean
    val stateMap: LinkedHashMap<Any, Any>

    /**
     * The injection listener must be registered before the context becomes available. The flag
     * defaults here match the intent defaults read in onCreate.
     */
    init {
        addOnContextAvailableListener(InjectOnContextAvailable(this, 3))
        isCreateAccount = true
        isIntro = true
        val source = MixpanelEventSource.ABOUT
        stateMap = LinkedHashMap()
    }

    override fun generatedComponent(): Any {
        val componentManager = getComponentManager()
        return componentManager.generatedComponent()
    }

    @Composable
    fun IntroContent() {
        AppTheme(false) {
            IntroScreenContent(this@IntroActivity, 0)()
        }
    }

    @Composable
    fun IntroNavHost(navController: NavHostController, uiHelpers: UiHelpers, animatedVisibilityScope: q) {
        // Keyed on scope, controller and activity, so the builder is rebuilt only when one of them
        // changes.
        val rememberedCallback = remember(animatedVisibilityScope, navController, this) {
            b_2(animatedVisibilityScope, navController, this, 6)
        }
        NavHost(navController, uiHelpers, builder = rememberedCallback)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Double-checked locking. The field is volatile, so a manager created on one thread is seen on
     * others, and the lock is taken only until the first creation.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (activityComponentHelper == null) {
            synchronized(componentHelperLock) {
                if (activityComponentHelper == null) {
                    activityComponentHelper = ActivityComponentManager(this)
                }
            }
        }
        return activityComponentHelper!!
    }

    /**
     * This calls super.onCreate itself. The holder is set only when the application is a
     * GeneratedComponentManager, and extras are filled in only while the holder is invalid.
     */
    fun initViewModel(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is GeneratedComponentManager<*>) {
            viewModelScopeHolder = getComponentManager().savedStateHandleHolder.also {
                if (it.isInvalid) {
                    it.setExtras(defaultViewModelCreationExtras)
                }
            }
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        initViewModel(bundle)
        enableEdgeToEdge()
        // The open and close transitions are overridden only on API 34 and above.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideOpenTransition(this)
            overrideCloseTransition(this)
        }
        // If an extra is absent, isCreateAccount and isIntro fall back to true and
        // isIntroWithAccount to false.
        isCreateAccount = getIntent().getBooleanExtra("isCreateAccount", true)
        isIntro = getIntent().getBooleanExtra("isIntro", true)
        isIntroWithAccount = getIntent().getBooleanExtra("isIntroWithAccount", false)
        val intent = getIntent().getSerializableExtra("analyticsSource")
        // The launching intent must carry analyticsSource as a MixpanelEventSource. A missing or
        // differently typed extra throws here.
        val source = intent as MixpanelEventSource
        setContent {
            IntroScreenContent(this@IntroActivity, 1)()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The holder stays null when the application is not a GeneratedComponentManager.
        viewModelScopeHolder?.clear()
    }
}
