/*
 * Hosts the remove-players screen as a Hilt fragment whose Compose view shows a title bar and then
 * a themed BaseScreen driven by the view model's screen state. On attach it builds a context
 * wrapper once and lazily creates the fragment component under a lock. getContext, the layout
 * inflater and the view model factory all go through that wrapper or Hilt's factories. The view
 * model comes from a lazy viewModels delegate, and its handlers are wired to banner, dialog and
 * remove actions.
 */
package com.fenvilin.android.screens.scorecard.players.remove

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import composeview.composeContent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import injection.RemovePlayersFragmentInjector
import routing.routeTitle
import screenstate.InitialScreenState
import titlebar.ScreenTitleBar

class RemovePlayersFragment :
    Fragment(),
    GeneratedComponentManager<Any> {
    /**
     * Context returned by getContext; created once by ensureComponentManager and then reused.
     */
    private var componentManager: ContextWrapper? = null
    /**
     * Set from FragmentGetContextFix; when true, getContext returns the wrapper even if the base
     * context is null.
     */
    private var usesHiltContext = false
    /**
     * Built on first access using the factory from getDefaultViewModelProviderFactory.
     */
    private val viewModelDelegate: Lazy<RemovePlayersViewModel> = viewModels()

    /**
     * Makes the component type check run once, even when both onAttach overloads are called.
     */
    private var injected = false
    /**
     * Lock for the double-checked creation of generatedComponent.
     */
    private val componentLock = Any()

    /**
     * Volatile so the unlocked null check sees a manager published by another thread.
     */
    @Volatile
    private var generatedComponent: FragmentComponentManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        if (!injected) {
            injected = true
            // Only checks the component type; nothing is injected
            generatedComponent() as RemovePlayersFragmentInjector
        }
    }

    /**
     * The check fails if a cached wrapper belongs to a different activity than the one now
     * attaching.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentManager
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        ensureComponentManager()
        if (!injected) {
            injected = true
            // Only checks the component type; nothing is injected
            generatedComponent() as RemovePlayersFragmentInjector
        }
    }

    /**
     * Double-checked locking creates the manager at most once; each call then asks it for the
     * component.
     */
    override fun generatedComponent(): Any {
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponent!!.generatedComponent()
    }

    /**
     * Returns null before attach unless usesHiltContext is set; otherwise returns the wrapper
     * instead of the base context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !usesHiltContext) return null
        ensureComponentManager()
        return componentManager
    }

    /**
     * Wraps the default factory with Hilt's fragment factory, which viewModelDelegate uses to
     * build the view model.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val androidViewModelFactory =
            DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
        return androidViewModelFactory
    }

    /**
     * Needs super.getContext(), so it is meant to run once the fragment is attached.
     */
    private fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager =
                FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this,
                )
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Clones the inflater around a wrapped context, so views inflated through it see the
     * fragment's component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        composeContent(this) {
            // The title comes from the RemovePlayers route, and the top app bar is shown in the
            // bar slot.
            ScreenTitleBar(this@RemovePlayersFragment, routeTitle(NavRoutes.RemovePlayers), true) {
                RemovePlayersTopAppBar(requireActivity(), findNavController(), null)
            }
            AppTheme(false) {
                // Uses InitialScreenState until the LiveData emits; the !! below relies on no null
                // being posted afterwards.
                val state = viewModel().screenState.observeAsState(InitialScreenState).value
                BaseScreen(
                    state!!,
                    onLocalNotificationBannerDismissed = viewModel()::onLocalNotificationBannerDismissed,
                    onOkayDialogDismissed = viewModel()::onOkayDialogDismissed,
                    onYesNoDialogSelection = viewModel()::onYesNoDialogSelection,
                    onYesNoDialogDismissed = viewModel()::onYesNoDialogDismissed,
                ) {
                    // BaseScreen passes its content state in as it, and remove clicks go to
                    // onRemoveClicked.
                    RemovePlayersContent(it, viewModel()::onRemoveClicked, null)
                }
            }
        }

    /**
     * Every call returns the same lazily created instance, so repeated calls during composition do
     * not create new view models.
     */
    private fun viewModel(): RemovePlayersViewModel = viewModelDelegate.value
}
