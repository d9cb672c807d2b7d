package core

import app.di2.AppComponent
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.networking.notifications.FenviLinPushMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The injecting base of [FenviLinPushMessagingService] (what Hilt generates for an entry-point
 * service): its onCreate fills the service's fields from the application's component once, before
 * any token or message callback runs.
 */
abstract class InjectedMessagingService : FirebaseMessagingService() {
    private var injected = false

    override fun onCreate() {
        if (!injected) {
            injected = true
            val component = (application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            val service = this as FenviLinPushMessagingService
            service.accountHandler = component.accountHandler.get() as AccountHandler
            service.scorecardRepository = component.scorecardRepository.get() as ScorecardRepository
            service.dataStoreRepository = component.dataStoreRepository.get() as DataStoreRepository
        }
        super.onCreate()
    }
}
