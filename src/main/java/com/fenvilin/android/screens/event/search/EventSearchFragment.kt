/*
 * Hosts the event search screen as a Compose view. Its EventSearchViewModel is scoped to the host
 * activity, so it outlives this fragment's view and is shared with any fragment of that activity
 * that also asks for it through activityViewModels. The plumbing region lazily builds a
 * ComponentManager, wraps the fragment's context and layout inflater in ContextWrapper2, and
 * checks the component against EventSearchFragmentInjector on the first attach. onCreateView then
 * composes the app bar and EventSearchScreen. It passes the screen one action object per user
 * event, and each is bound to the same view model.
 */
package com.fenvilin.android.screens.event.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import componentmanager.ComponentManager
import componentmanager.ContextWrapper2
import componentowner.GeneratedComponentOwner
import composeview.createComposeView
import contextfix.ContextFix
import eventsearch.EventSearchFragmentInjector
import preconditions.Checks
import viewmodelfactories.ViewModelFactories

class EventSearchFragment : Fragment(), GeneratedComponentOwner {
    /**
     * This is resolved lazily from the activity on first access, so it must not be read before the
     * fragment is attached.
     */
    internal val viewModel: EventSearchViewModel by activityViewModels()

    // region Hilt Plumbing-------------------------------------------------------------------------

    @Volatile
    private var componentManager: ComponentManager? = null
    private val componentLock = Any()

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private var contextWrapper: ContextWrapper2? = null
    /**
     * When contextInitialized is set, getContext keeps returning the wrapper even after
     * super.getContext() becomes null. The injected flag keeps the one-time component check from
     * running twice.
     */
    private var contextInitialized = false
    private var injected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        // Fails when the fragment is attached again to a different activity than the one the
        // existing wrapper was built around. initContext never replaces a wrapper once it exists.
        Checks.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initContext()
        if (!injected) {
            injected = true
            // Fails early when the component does not provide this fragment's injector.
            generatedComponent() as EventSearchFragmentInjector
        }
    }

    /**
     * Runs the same setup as the Activity overload. The injected flag limits the component cast to
     * one run when both overloads fire for the same attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        if (!injected) {
            injected = true
            // Fails early when the component does not provide this fragment's injector.
            generatedComponent() as EventSearchFragmentInjector
        }
    }

    /**
     * Returns null only when no context has been seen yet and the ContextFix flag is unset.
     * Otherwise it builds the wrapper if needed and returns it in place of the raw context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInitialized) {
            return null
        }
        initContext()
        return contextWrapper
    }

    private fun initContext() {
        if (contextWrapper == null) {
            contextWrapper = ContextWrapper2(
                super.getContext(),
                this,
            )
            // When ContextFix reports the fix as disabled, this becomes true, and getContext keeps
            // returning the wrapper after detach.
            contextInitialized = ContextFix.isGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Passes the default factory through ViewModelFactories.wrap, so view models created by this
     * fragment's provider go through that wrapper.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val factory = super.getDefaultViewModelProviderFactory()
        return ViewModelFactories.wrap(this, factory)
    }

    /**
     * Clones the inflater around a ContextWrapper2, so views inflated from it get the wrapped
     * context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(ContextWrapper2(layoutInflater, this))
    }

    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // observeAsState turns the searchState LiveData into Compose state, which holds null while
        // the LiveData has no value. The same State drives both the app bar actions and the
        // screen.
        return createComposeView {
            val searchState = viewModel.searchState.observeAsState()
            Column {
                ScreenContent(this@EventSearchFragment, searchState)
                // These action objects are created again on each recomposition of this lambda.
                // Each one only forwards to viewModel, so recreating them drops no state.
                EventSearchScreen(
                    viewModel = viewModel,
                    onSearchOpened = SearchOpenedAction(viewModel),
                    onSearchClosed = SearchClosedAction(viewModel),
                    onClearLocation = ClearLocationAction(viewModel),
                    onQuickFilterTapped = QuickFilterAction(viewModel),
                    onRegistrationSelected = RegistrationAction(viewModel),
                    onPlayFormatSelected = PlayFormatAction(viewModel),
                    onTeamSizeTapped = TeamSizeAction(viewModel),
                    onPdgaTournamentSelected = PdgaTournamentAction(viewModel),
                    onTierTapped = TierAction(viewModel),
                    onFiltersApplied = FiltersAppliedAction(viewModel),
                    onLocationSearch = LocationSearchAction(viewModel),
                    onResetFilters = ResetFiltersAction(viewModel),
                )
            }
        }
    }
}
