/*
 * Provides a lazily built injection component for an activity, in one of two modes chosen by the
 * constructor. An activity-mode holder creates a nested retained-mode holder for the same
 * activity. On first request it passes that nested holder to the application's entry point lookup
 * and combines the singleton and retained components it returns. The retained-mode holder gets a
 * ComposableCache view model from the activity's ViewModelStore and returns the component it
 * holds. Both modes cache the result in one volatile field guarded by a per-instance lock.
 */
package app.profile2

import android.app.Activity
import android.app.Application

import androidx.activity.ComponentActivity

import app.di2.ActivityComponent
import app.di2.RetainedComponent
import app.scope.ActivityScopeHolder

import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

class ActivityComponentHolder : GeneratedComponentManager<Any?> {
    /**
     * Volatile so the unlocked null checks see a fully built component that another thread
     * published.
     */
    @Volatile
    private var component: GeneratedComponent? = null

    // 0 builds the activity component, 1 keeps the retained component in a ViewModel
    private val kind: Int

    /**
     * This is a per-instance monitor, so separate holders never block each other.
     */
    private val lock: Any

    private val activity: Activity

    // For kind 0 the retained holder, for kind 1 the activity used by the ViewModel factory
    private val dependency: Any

    /**
     * The activity must also be a ComponentActivity, or building the nested holder throws
     * ClassCastException.
     */
    constructor(activity: Activity) {
        kind = 0
        lock = Any()
        this.activity = activity
        dependency = ActivityComponentHolder(activity as ComponentActivity)
    }

    constructor(activity: ComponentActivity) {
        kind = 1
        lock = Any()
        this.activity = activity
        dependency = activity
    }

    /**
     * Builds the component once and caches it. The inner null check ensures that only one of
     * several concurrent first callers builds it.
     */
    override fun generatedComponent(): Any? {
        when (kind) {
            0 -> {
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            component = createActivityComponent()
                        }
                    }
                }
                return component
            }
            else -> {
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            // Owner and context are the same activity here, because the
                            // retained-mode constructor stores it in both fields.
                            val owner = activity as ComponentActivity
                            val context = dependency as ComponentActivity
                            val factory = g2.d_2(2, context)
                            val provider = l4.i_2(
                                owner.viewModelStore,
                                factory,
                                owner.defaultViewModelCreationExtras
                            )
                            val modelClass = ComposableCache::class
                            // qualifiedName is null for local or anonymous classes, and these
                            // cannot be keyed.
                            val key = modelClass.qualifiedName ?: throw IllegalArgumentException(
                                "Local and anonymous classes can not be ViewModels"
                            )
                            // The key follows androidx's default ViewModel key format for this
                            // class.
                            val viewModel = provider.n(
                                modelClass,
                                "androidx.lifecycle.ViewModelProvider.DefaultKey:$key"
                            )
                            component = (viewModel as ComposableCache).component
                        }
                    }
                }
                return component
            }
        }
    }

    /**
     * Works only on activity-mode holders. In retained mode the dependency cast throws
     * ClassCastException.
     */
    fun createActivityComponent(): ActivityComponent {
        val activity = this.activity
        // The application itself must be a component manager; otherwise the call fails at once
        // with a hint.
        if (activity.application is GeneratedComponentManager<*>) {
            val entryPoint = Xc.l_2.r(
                Listener::class.java,
                dependency as ActivityComponentHolder
            ) as RetainedComponent
            val singletonComponent = entryPoint.singletonComponent
            val retainedComponent = entryPoint.retainedComponent
            return ActivityComponent(singletonComponent, retainedComponent)
        }
        else {
            // A plain Application class suggests the manifest names no custom application. Any
            // other class is reported by name.
            throw IllegalStateException(
                "Hilt Activity must be attached to an @HiltAndroidApp Application. " +
                    if (Application::class.java == activity.application.javaClass)
                        "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                    else
                        "Found: " + activity.application.javaClass
            )
        }
    }

    /**
     * Repeats the nested holder's view model lookup and returns the scope holder kept next to the
     * component. Like createActivityComponent, it works only in activity mode.
     */
    fun createRetainedManager(): ActivityScopeHolder {
        val retainedHolder = dependency as ActivityComponentHolder
        val owner = retainedHolder.activity as ComponentActivity
        val context = retainedHolder.dependency as ComponentActivity
        val factory = g2.d_2(2, context)
        val provider = l4.i_2(
            owner.viewModelStore,
            factory,
            owner.defaultViewModelCreationExtras
        )
        val modelClass = ComposableCache::class
        val key = modelClass.qualifiedName ?: throw IllegalArgumentException(
            "Local and anonymous classes can not be ViewModels"
        )
        val viewModel = provider.n(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$key"
        )
        return (viewModel as ComposableCache).scopeHolder
    }
}
