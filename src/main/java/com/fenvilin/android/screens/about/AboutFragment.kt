/*
 * Shows the about screen as a Compose view and sends the view model's navigation events on to
 * other screens. Both onAttach overloads build a wrapped context and reach the injection component
 * once. getContext, the layout inflater and the view-model factory all go through that wrapped
 * context or component. onCreateView observes uiState, draws AboutScreen with the view model's
 * click handlers, and collects navigationEvents, which onNavigationEvent turns into a website
 * route or the upgrade destination.
 */
package com.fenvilin.android.screens.about

import T.m_2
import V1.X_2
import V1.l_2
import Yc.f_2
import Yc.j_2
import about.FragmentComponent
import about.NavigationEvent
import about.OpenWebsiteEvent
import about.UpgradeEvent
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import appbar.setupAppBar
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.Routes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.navigation.routeOf
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.CollectFlow
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.navigateToRoute
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import routes.destinationOf
import screenstate.InitialState
import views.composeView

class AboutFragment : Fragment(), ad.b_2<Any> {

    /**
     * Volatile so a thread that skips the lock in a() still sees a manager that another thread has
     * fully written.
     */
    @Volatile
    var componentManager: f_2? = null
    val componentLock = Any()
    var componentContext: j_2? = null
    /**
     * When this is false and the base context is null, getContext returns null instead of building
     * the wrapper.
     */
    var isContextReady = false
    /**
     * Both onAttach overloads can run for one attach, so this flag makes the component cast happen
     * only once.
     */
    var isInjected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        if (!isInjected) {
            isInjected = true
            // Hilt injection entry point
            (a() as FragmentComponent)
        }
    }

    /**
     * If a wrapped context already exists, it compares f_2.c(componentContext) with the new
     * activity and passes the result, with a message about retained fragments, to v3.a_2.I.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (componentContext != null) {
            v3.a_2.I(
                f_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            )
        }
        initContext()
        if (!isInjected) {
            isInjected = true
            // Hilt injection entry point
            (a() as FragmentComponent)
        }
    }

    /**
     * Double-checked creation: the outer check avoids locking once a manager exists, and the inner
     * check stops two threads from each creating one.
     */
    override fun a(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.a()
    }

    /**
     * Returns null only while the base context is null and isContextReady is false. Otherwise it
     * returns the wrapper, not the base context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isContextReady) {
            return null
        }
        initContext()
        return componentContext
    }

    override fun getDefaultViewModelProviderFactory(): X_2 =
        T4.d_2.w(
            this,
            super.getDefaultViewModelProviderFactory()
        )

    /**
     * Only the first call with no wrapper builds one, and later calls keep that first wrapper.
     */
    fun initContext() {
        if (componentContext == null) {
            componentContext = j_2(super.getContext(), this)
            isContextReady = oe.a_2.O(super.getContext())
        }
    }

    /**
     * The inner lazy yields this fragment as the owner. If the owner is not an l_2, the extras
     * fall back to X1.a_2.b and the factory to this fragment's own factory.
     */
    val viewModelLazy: m_2<AboutViewModel> = lazy(LazyThreadSafetyMode.NONE) { this }.let { lazy ->
        yf.a_2.q(
            this,
            AboutViewModel::class,
            { lazy.value.viewModelStore },
            {
                ((lazy.value as? l_2)?.defaultViewModelCreationExtras ?: X1.a_2.b)
            },
            {
                ((lazy.value as? l_2)?.defaultViewModelProviderFactory
                    ?: this@AboutFragment.defaultViewModelProviderFactory)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView {
            setupAppBar("about", true) {
                AppBar(
                    this@AboutFragment.requireActivity(),
                    d8.O0_2.g(this@AboutFragment),
                    {}
                )
            }
            // InitialState gives BaseScreen a value before uiState first emits.
            val state = viewModelLazy.value.uiState.observeAsState(InitialState)
            AppTheme(false) {
                BaseScreen(state.value) { aboutState ->
                    AboutScreen(
                        aboutState,
                        viewModelLazy.value::onLinkCLick,
                        viewModelLazy.value::onProClick,
                        null
                    )
                }
            }
            // Each event read from navigationEvents.channel is passed to onNavigationEvent.
            CollectFlow(
                kotlinx.coroutines.flow.d_2.q(viewModelLazy.value.navigationEvents.channel),
                null,
                ::onNavigationEvent
            )
        }
    }

    private fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            is OpenWebsiteEvent -> lifecycleScope.launch {
                val route = routeOf(
                    Flows.WebsiteViewer.Args(
                        event.url,
                        event.title
                    )
                )
                navigateToRoute(route)
            }
            // Tags the upgrade screen with ABOUT as the event source.
            UpgradeEvent -> {
                navigate(
                    destinationOf(
                        Routes.upgrade,
                        Screens.Upgrade.Args(MixpanelEventSource.ABOUT)
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Clones the inflater with the wrapped context, so views inflated for this fragment use the
     * same context that getContext returns.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(j_2(layoutInflater, this))
    }
}
