package core

import androidx.lifecycle.LifecycleService
import app.di2.AppComponent
import app.scoring.LocationUpdateManager
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.services.LocationUpdateService
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The injecting base of [LocationUpdateService] (what Hilt generates for an entry-point service): a
 * lifecycle service whose onCreate fills the service's fields from the application's component once,
 * before the service's own onCreate runs.
 */
abstract class InjectedService : LifecycleService() {
    private var injected = false

    override fun onCreate() {
        if (!injected) {
            injected = true
            val component = (application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            val service = this as LocationUpdateService
            service.locationUpdateManager = component.locationUpdateManager.get() as LocationUpdateManager
            service.notificationHoleChangeHandler = component.notificationHoleChangeHandler.get() as NotificationHoleChangeHandler
            service.accountHandler = component.accountHandler.get() as AccountHandler
        }
        super.onCreate()
    }
}
