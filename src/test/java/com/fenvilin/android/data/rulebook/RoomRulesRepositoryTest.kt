package com.fenvilin.android.data.rulebook

import android.app.Application
import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import androidx.sqlite.execSQL
import androidx.test.core.app.ApplicationProvider
import braze.BrazeManager
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl
import com.fenvilin.android.networking.MockApi
import com.fenvilin.android.networking.api.user.UserApiImpl
import com.parse.Parse
import com.parse.ParseObject
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.Date

/**
 * RoomRulesRepository.refreshRulebook: the fetchRulebook cloud call against a tiny Parse server, the rulebook
 * row through RulebookDao_Impl on an in-memory database, and the last-updated date through the DataStore.
 */
@RunWith(RobolectricTestRunner::class)
// A plain Application: the test opens its own settings data store, which the program's DI would hold open too.
@Config(application = Application::class)
class RoomRulesRepositoryTest {

    // Only the Rulebook table of the app's schema.
    class RulebookDatabase : RoomDatabase() {
        override fun createOpenDelegate(): RoomOpenDelegateMarker = object : RoomOpenDelegate(1, "", "") {
            override fun createAllTables(connection: SQLiteConnection) =
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Rulebook` (`id` INTEGER NOT NULL, `rules` TEXT NOT NULL, `competition` TEXT NOT NULL, PRIMARY KEY(`id`))")
            override fun dropAllTables(connection: SQLiteConnection) = connection.execSQL("DROP TABLE IF EXISTS `Rulebook`")
            override fun onCreate(connection: SQLiteConnection) {}
            override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
            override fun onPreMigrate(connection: SQLiteConnection) {}
            override fun onPostMigrate(connection: SQLiteConnection) {}
            override fun onValidateSchema(connection: SQLiteConnection) = RoomOpenDelegate.ValidationResult(true, null)
        }

        override fun createInvalidationTracker() = InvalidationTracker(this, "Rulebook")

        override fun clearAllTables() = performClear(false, "Rulebook")
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    // Braze is an outside engagement service: its manager only records here.
    private val brazeManager = object : BrazeManager {
        override suspend fun addedScorecard() {}
        override fun logEvent(event: BrazeEvent) {}
        override fun setUserAttribute(value: Any, key: String) {}
        override suspend fun updateScorecardCount() {}
    }

    private val requests = ArrayList<JSONObject>()
    private var answer: Pair<Int, String> = 200 to """{"result":{"isUpdated":false}}"""
    private lateinit var server: HttpServer
    private lateinit var database: RulebookDatabase
    private lateinit var dao: RulebookDao
    private lateinit var dataStore: DataStoreRepositoryImpl
    private lateinit var repository: RoomRulesRepository

    @Before
    fun open() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/parse/functions/fetchRulebook") { exchange ->
            requests.add(JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
            val bytes = answer.second.toByteArray()
            exchange.sendResponseHeaders(answer.first, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        Parse.initialize("test-app", "http://127.0.0.1:${server.address.port}/parse/")
        // The app's Parse set-up registers its subclasses, so the cloud answer comes back as a ParseRulebook.
        ParseObject.registerSubclass(ParseRulebook::class.java)
        database = Room.inMemoryDatabaseBuilder(context) { RulebookDatabase() }
            .setDriver(BundledSQLiteDriver())
            .allowMainThreadQueries()
            .build()
        dao = RulebookDao_Impl(database)
        dataStore = DataStoreRepositoryImpl(context, UserApiImpl(MockApi.json("{}").client), brazeManager)
        repository = RoomRulesRepository(dao, dataStore)
    }

    @After
    fun close() {
        database.close()
        server.stop(0)
    }

    private fun item(section: String) = """{"section":"$section","title":"Title $section","content":"Text"}"""

    @Test
    fun anUpdatedRulebookIsStoredWithItsSectionsNormalizedAndItsDateKept() = runBlocking {
        answer = 200 to """{"result":{"isUpdated":true,"rulebook":{"__type":"Object","className":"Rulebook","objectId":"R1",
            "lastModified":{"__type":"Date","iso":"2026-03-01T00:00:00.000Z"},
            "rules":[${item("802.04 A")}],"competition":[${item("Appendix A: Equipment")}]}}}"""

        repository.refreshRulebook()

        val stored = repository.getRulebook()!!
        assertEquals(1, stored.id)
        assertEquals(listOf(Rulebook.RulebookItem("80204 A", "Title 802.04 A", "Text")), stored.rules)
        assertEquals("appendix a", stored.competition.single().section)
        assertEquals(Date.from(java.time.Instant.parse("2026-03-01T00:00:00Z")), dataStore.getRulebookLastUpdated())

        // The next refresh sends the stored date, and "not updated" leaves the rulebook as it is.
        answer = 200 to """{"result":{"isUpdated":false}}"""
        repository.refreshRulebook()
        assertEquals("2026-03-01T00:00:00.000Z", requests.last().getJSONObject("lastUpdated").getString("iso"))
        assertEquals(stored, repository.getRulebook())
    }

    @Test
    fun aFailedFetchKeepsNoRulebookAndTheDate() = runBlocking {
        val before = dataStore.getRulebookLastUpdated()
        answer = 400 to """{"code":141,"error":"Rulebook unavailable"}"""

        repository.refreshRulebook()

        assertEquals(1, requests.size)
        assertNull(repository.getRulebook())
        assertEquals(before, dataStore.getRulebookLastUpdated())
    }
}
