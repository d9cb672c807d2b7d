/*
 * Verifies which calls IntercomManagerImpl.setUser makes on its three dependencies, and in what
 * order. Each dependency is a java.lang.reflect.Proxy that appends every method name to one shared
 * list and answers from a lambda. The subscription check comes first. Only a subscribed user leads
 * to the DataStore flag, and only an unset flag leads to getIntercomData, which here always
 * answers with a 500 ApiError.
 */
package com.fenvilin.android.support

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.UserApi
import app.network.ApiError
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class IntercomManagerImplTest {

    private val calls = mutableListOf<String>()

    /**
     * The handler ignores the arguments: the answer depends on the method's name alone, and
     * unnamed methods get whatever the lambda returns for them.
     */
    private inline fun <reified T> recording(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            answer(method.name)
        } as T

    private fun setUser(subscribed: Boolean, alreadySet: Boolean): List<String> {
        // The list is shared by every call, so it is cleared before each run.
        calls.clear()
        val manager = IntercomManagerImpl(
            ApplicationProvider.getApplicationContext(),
            recording<AccountHandler> { if (it == "hasActiveSubscription") subscribed else null },
            recording<UserApi> { ApiError(null, 500) },
            recording<DataStoreRepository> { if (it == "getHasSetIntercomUser") alreadySet else null },
        )
        runBlocking { manager.setUser() }
        return calls
    }

    @Test
    fun `only a subscribed user not yet sent is fetched, and a failed fetch is not recorded as sent`() {
        assertEquals(listOf("hasActiveSubscription"), setUser(subscribed = false, alreadySet = false))
        assertEquals(listOf("hasActiveSubscription", "getHasSetIntercomUser"), setUser(subscribed = true, alreadySet = true))
        // After the failed fetch no further call is recorded, so nothing stores the sent flag.
        assertEquals(
            listOf("hasActiveSubscription", "getHasSetIntercomUser", "getIntercomData"),
            setUser(subscribed = true, alreadySet = false),
        )
    }
}
