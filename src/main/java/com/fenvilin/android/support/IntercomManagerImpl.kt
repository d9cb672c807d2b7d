/*
 * Links the signed-in account to the Intercom help-center SDK. Building an instance starts the
 * SDK. setUser then logs the user in with a hash and an analytics identifier fetched from the user
 * API, plus the account email when it is known. It only does this for accounts with an active
 * subscription. A data-store flag makes it run successfully at most once, and later calls return
 * early.
 */
package com.fenvilin.android.support

import android.app.Application
import android.content.Context
import api.UserApi
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.ApiSuccess
import support.IntercomManager

class IntercomManagerImpl(
    val context: Context,
    val accountHandler: AccountHandler,
    val userApi: UserApi,
    val dataStore: DataStoreRepository,
) : IntercomManager {

    val refreshTrigger = MutableStateFlow(0)

    /**
     * Intercom (the help center) starts with the app: with the workspace that the settings
     * INTERCOM_APP_ID / INTERCOM_API_KEY name, else with a stand-in workspace that reaches no server
     * (no workspace ships with the code), whose requests fail as they do offline.
     */
    init {
        // A JVM system property with the given name takes precedence over an environment variable
        // of the same name. The lambda returns null when neither is set.
        val setting = { name: String -> System.getProperty(name) ?: System.getenv(name) }
        Intercom.initialize(
            context.applicationContext as Application,
            setting("INTERCOM_API_KEY") ?: "android_sdk-standin000000000000000000000000000000000",
            setting("INTERCOM_APP_ID") ?: "standin",
        )
    }

    override suspend fun setUser() {
        val isSubscribed = accountHandler.hasActiveSubscription()
        if (!isSubscribed) return
        val isUserAttributeSyncDone = dataStore.getHasSetIntercomUser()
        if (isUserAttributeSyncDone) return
        val result = userApi.getIntercomData()
        // A non-success result or missing data returns before the flag is saved, so a later call
        // tries again.
        val intercomData = (result as? ApiSuccess)?.value?.data ?: return
        val email = accountHandler.getCurrentAccount()?.email
        // The user hash is set before the login that it accompanies.
        Intercom.client().setUserHash(intercomData.intercomUserHash)
        Intercom.client().loginIdentifiedUser(
            Registration.create()
                .withUserId(intercomData.analyticsIdentifier)
                .apply {
                    // Without an email, the registration carries only the user id.
                    if (email != null) {
                        withUserAttributes(
                            UserAttributes.Builder()
                                .withEmail(email)
                                .build()
                        )
                    }
                }
        )
        // Set only after the login call, so a return earlier in this method leaves the sync
        // pending.
        dataStore.setHasSetIntercomUser()
    }

}
