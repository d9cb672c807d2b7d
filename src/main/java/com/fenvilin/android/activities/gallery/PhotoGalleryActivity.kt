package com.fenvilin.android.activities.gallery

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.ViewModelProvider
import appbase.BaseActivity
import com.fenvilin.android.activities.login.LoginActivity
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.utils.CollectEvents
import components.GeneratedComponentOwner
import factories.ViewModelFactories
import holders.SavedStateHolder
import kotlinx.coroutines.flow.receiveAsFlow
import managers.ActivityComponentHolder
import screenstate.InitialScreenState
import uievents.CreateAccountEvent
import uievents.LogInEvent

class PhotoGalleryActivity : BaseActivity(), GeneratedComponentOwner {

    val viewModel: PhotoGalleryViewModel by viewModels()

    @Volatile
    var componentManager: ActivityComponentHolder? = null
    val componentLock = Object()
    var activityComponent: SavedStateHolder? = null
    var injected = false

    init {
        // Creates the activity component once, as soon as a context is available.
        this.addOnContextAvailableListener {
            // The listener can fire again when a context becomes available again; the flag limits
            // this to one call.
            if (!injected) {
                injected = true
                generatedComponent()
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.activityFactory(this, super.defaultViewModelProviderFactory)

    // Hands the view-model creation extras to the saved-state holder while it is invalid.
    fun initInjection(bundle: Bundle?) {
        // Runs the platform onCreate here, so onCreate must call this before setContent, and the
        // holder's extras are set only after the base activity is created.
        super.onCreate(bundle)
        if (application is GeneratedComponentOwner) {
            val holder = componentManager().savedStateHolder()
            activityComponent = holder
            if (holder.isInvalid()) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    fun componentManager(): ActivityComponentHolder {
        // Double-checked locking: the @Volatile field lets later calls skip the lock, and the
        // second check keeps two threads from each building a holder.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentHolder(this)
                }
            }
        }
        return componentManager!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the creation extras so the holder stops referencing them once this activity is
        // destroyed.
        activityComponent?.let { it.extras = null }
    }

    // Applies the pop animations passed in by the navigation component.
    override fun finish() {
        // The pending transition is overridden after super.finish() so it applies to this finish.
        super.finish()
        intent?.let {
            val popEnter = it.getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1)
            val popExit = it.getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1)
            // -1 is the default for a missing extra; the transition is overridden only if at least
            // one animation was passed, and the missing one becomes 0.
            if (popEnter != -1 || popExit != -1) {
                overridePendingTransition(
                    if (popEnter == -1) 0 else popEnter,
                    if (popExit == -1) 0 else popExit
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initInjection(savedInstanceState)
        setContent {
            AppTheme(false) {
                val state by viewModel.screenState.observeAsState(InitialScreenState)
                // With receiveAsFlow each event goes to only one collector, so an event is handled
                // once.
                CollectEvents(viewModel.events.channel.receiveAsFlow(), null) { event ->
                    when (event) {
                        is CreateAccountEvent -> startActivity(
                            LoginActivity.createAccountIntent(this@PhotoGalleryActivity, event.source)
                        )
                        is LogInEvent -> startActivity(
                            LoginActivity.logInIntent(this@PhotoGalleryActivity, event.source, null)
                        )
                    }
                }
                BaseScreen(
                    contentState = state,
                    onOkayDialogDismissed = viewModel::onOkayDialogDismissed,
                    createAccountClicked = viewModel::onCreateAccountClicked,
                    logInClicked = viewModel::onLogInClicked,
                    onAccountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed,
                    contentAction = { contentState ->
                        PhotoGalleryScreen(
                            contentState,
                            { finishAfterTransition() },
                            viewModel::onReportClicked,
                            viewModel::onStarClicked,
                            null
                        )
                    }
                )
            }
        }
    }
}
