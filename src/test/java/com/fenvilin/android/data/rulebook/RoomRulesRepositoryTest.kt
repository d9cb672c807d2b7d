/*
 * Points Parse at an in-process HttpServer that handles only the fetchRulebook function path. The
 * server records each JSON request body and answers with the status and body currently held in
 * answer. Each test sets answer, then calls refreshRulebook on the repository from the DI
 * component. It then reads the stored rulebook through getRulebook and the last-updated date
 * through DataStoreRepository.
 */
package com.fenvilin.android.data.rulebook

import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.parse.Parse
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.Date

/**
 * RoomRulesRepository.refreshRulebook as the DI builds it: the fetchRulebook cloud call against a tiny Parse server,
 * the rulebook row in the program's AppDatabase and the last-updated date in its DataStore.
 */
@RunWith(RobolectricTestRunner::class)
class RoomRulesRepositoryTest {

    /**
     * Parsed body of every fetchRulebook call, newest last.
     */
    private val requests = ArrayList<JSONObject>()
    /**
     * The default reply says the rulebook is not updated and carries none; a test replaces it
     * before the call it should affect.
     */
    private var answer: Pair<Int, String> = 200 to """{"result":{"isUpdated":false}}"""
    private lateinit var server: HttpServer
    private val component = ApplicationProvider.getApplicationContext<FenviLinApplication>().generatedComponent() as AppComponent
    private val dataStore = component.dataStoreRepository.get() as DataStoreRepository
    /**
     * Both objects come from the application's DI component, and the casts fail at once if the
     * built types differ.
     */
    private val repository = AppComponent.rulesRepository(component).get() as RoomRulesRepository

    @Before
    fun open() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Only the fetchRulebook path is handled, so any other Parse path gets the server's
        // not-found reply.
        server.createContext("/parse/functions/fetchRulebook") { exchange ->
            requests.add(JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
            val bytes = answer.second.toByteArray()
            exchange.sendResponseHeaders(answer.first, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        Parse.initialize("test-app", "http://127.0.0.1:${server.address.port}/parse/")
    }

    @After
    fun close() {
        server.stop(0)
    }

    /**
     * JSON for one rulebook entry whose title repeats the section and whose content is fixed.
     */
    private fun item(section: String) = """{"section":"$section","title":"Title $section","content":"Text"}"""

    @Test
    fun anUpdatedRulebookIsStoredWithItsSectionsNormalizedAndItsDateKept() = runBlocking(Dispatchers.IO) {
        // Says the rulebook is updated and carries it in Parse object encoding, with lastModified
        // as a Parse Date and one entry in each of rules and competition.
        answer = 200 to """{"result":{"isUpdated":true,"rulebook":{"__type":"Object","className":"Rulebook","objectId":"R1",
            "lastModified":{"__type":"Date","iso":"2026-03-01T00:00:00.000Z"},
            "rules":[${item("802.04 A")}],"competition":[${item("Appendix A: Equipment")}]}}}"""

        repository.refreshRulebook()

        val stored = repository.getRulebook()!!
        // The rulebook is stored under id 1.
        assertEquals(1, stored.id)
        // Section 802.04 A is stored with its dot removed, while the title keeps the text it was
        // given.
        assertEquals(listOf(Rulebook.RulebookItem("80204 A", "Title 802.04 A", "Text")), stored.rules)
        // Appendix A: Equipment becomes appendix a, lowercased and cut at the colon.
        assertEquals("appendix a", stored.competition.single().section)
        // The DataStore keeps the rulebook's lastModified as the last-updated date.
        assertEquals(Date.from(java.time.Instant.parse("2026-03-01T00:00:00Z")), dataStore.getRulebookLastUpdated())

        // The next refresh sends the stored date, and "not updated" leaves the rulebook as it is.
        answer = 200 to """{"result":{"isUpdated":false}}"""
        repository.refreshRulebook()
        // The second call sends that date back under lastUpdated as a Parse Date, with the same
        // ISO text.
        assertEquals("2026-03-01T00:00:00.000Z", requests.last().getJSONObject("lastUpdated").getString("iso"))
        // A not-updated answer leaves the stored row equal to the one read before.
        assertEquals(stored, repository.getRulebook())
    }

    @Test
    fun aFailedFetchKeepsNoRulebookAndTheDate() = runBlocking(Dispatchers.IO) {
        // Captured first, because the failed refresh must leave it unchanged.
        val before = dataStore.getRulebookLastUpdated()
        answer = 400 to """{"code":141,"error":"Rulebook unavailable"}"""

        repository.refreshRulebook()

        // One request was sent, so the 400 answer was not retried within refreshRulebook.
        assertEquals(1, requests.size)
        // Nothing is stored; refreshRulebook also returned without throwing, or runBlocking would
        // have failed the test.
        assertNull(repository.getRulebook())
        assertEquals(before, dataStore.getRulebookLastUpdated())
    }
}
