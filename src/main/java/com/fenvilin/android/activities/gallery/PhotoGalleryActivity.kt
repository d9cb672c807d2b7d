/*
 * Shows the photo gallery screen and attaches the activity to Hilt's generated activity component
 * by hand before drawing it with Compose. A context-available listener builds the component early,
 * and initInjection, called first from onCreate, runs the base onCreate and keeps the saved-state
 * holder that onDestroy clears. The view model's live state goes into BaseScreen, which draws the
 * gallery frame and sends report, star and dialog-dismiss actions back to the view model.
 */
package com.fenvilin.android.activities.gallery

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.ViewModelProvider
import app.context.PhotoGalleryFrame
import app.photogallery.PhotoGalleryScreenState
import app.photogallery.PhotoGalleryViewModel
import com.fenvilin.android.activities.base.BaseActivity
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.theme.FenviLinTheme
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

class PhotoGalleryActivity : BaseActivity(), GeneratedComponentManager<Any> {

    val viewModel: PhotoGalleryViewModel by viewModels()

    /**
     * Set only inside componentManager's double-checked lock; volatile lets other threads see the
     * finished write without taking the lock.
     */
    @Volatile
    var componentManager: ActivityComponentManager? = null
    val componentLock = Object()
    var savedStateHandleHolder: SavedStateHandleHolder? = null
    /**
     * Makes the listener build the component only once, even if a context becomes available again.
     */
    var injected = false

    init {
        // Creates the activity component once, as soon as a context is available.
        this.addOnContextAvailableListener {
            if (!injected) {
                injected = true
                generatedComponent()
            }
        }
    }

    /**
     * Wraps the superclass factory in Hilt's activity factory, so the viewModels() delegate
     * creates the view model through it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    // Hands the view-model creation extras to the saved-state holder while it is invalid.
    fun initInjection(bundle: Bundle?) {
        super.onCreate(bundle)
        // The holder is fetched only when the application is a generated component manager;
        // otherwise savedStateHandleHolder stays null and the clear in onDestroy does nothing.
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().getSavedStateHandleHolder()
            savedStateHandleHolder = holder
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    fun componentManager(): ActivityComponentManager {
        // The outer check skips locking once the manager exists; the inner check stops two racing
        // threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        // Cannot be null here, because the field is set before the lock is released and is never
        // reset.
        return componentManager!!
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    // Applies the pop animations passed in by the navigation component.
    override fun finish() {
        super.finish()
        intent?.let {
            // -1 means the extra is absent; with popEnter set to an animation id and no popExit,
            // the call becomes overridePendingTransition(id, 0).
            val popEnter = it.getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1)
            val popExit = it.getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1)
            if (popEnter != -1 || popExit != -1) {
                overridePendingTransition(
                    if (popEnter == -1) 0 else popEnter,
                    if (popExit == -1) 0 else popExit
                )
            }
        }
    }

    @OptIn(ExperimentalSharedTransitionApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate runs inside initInjection, so it runs once and before setContent.
        initInjection(savedInstanceState)
        setContent {
            FenviLinTheme(false) {
                // Shows Loading until the live data emits its first state.
                val state by viewModel.state.observeAsState(ScreenState.Loading)
                SharedTransitionLayout {
                    // Always visible; it supplies the animated-visibility scope that
                    // PhotoGalleryFrame takes along with the shared-transition scope.
                    AnimatedVisibility(true) {
                        BaseScreen<PhotoGalleryScreenState>(state, onOkayDialogDismissed = ClearCourseDialogAction(viewModel)) { contentState ->
                            PhotoGalleryFrame(
                                this@SharedTransitionLayout,
                                contentState,
                                this@AnimatedVisibility,
                                true,
                                ReportPhotoAction(viewModel),
                                StarPhotoAction(viewModel),
                                { true },
                                null
                            )
                        }
                    }
                }
            }
        }
    }
}
