package com.fenvilin.android.managers.location

import android.app.Application
import braze.BrazeManager
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl
import com.fenvilin.android.managers.permissions.PermissionHandlerImpl
import com.fenvilin.android.networking.MockApi
import com.fenvilin.android.networking.api.user.UserApiImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** The location the onboarding and course screens ask for through LocationUpdateManager. */
@RunWith(RobolectricTestRunner::class)
// A plain Application: the test opens its own settings data store, which the program's DI would hold open too.
@Config(application = Application::class)
class LocationUpdateManagerImplTest {
    private val app = RuntimeEnvironment.getApplication()

    // Braze is an outside engagement service: its manager only records here.
    private val brazeManager = object : BrazeManager {
        override suspend fun addedScorecard() {}
        override fun logEvent(event: BrazeEvent) {}
        override fun setUserAttribute(value: Any, key: String) {}
        override suspend fun updateScorecardCount() {}
    }
    private val dataStore = DataStoreRepositoryImpl(app, UserApiImpl(MockApi.json("{}").client), brazeManager)
    private val manager = LocationUpdateManagerImpl(app, PermissionHandlerImpl(app), dataStore)

    @Test
    fun withoutLocationPermissionNoLocationIsAskedForOrStored() = runBlocking {
        assertNull(manager.getCurrentLocation())
        assertNull(dataStore.getProfileLocation())
    }

}
