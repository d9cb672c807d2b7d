/*
 * Decodes an event registration's next steps through EventsRepositoryImpl, with the API and the
 * data store faked by JDK dynamic proxies. It then decodes round states and check-in statuses
 * directly with their serializers. Each case pairs known JSON with its model, and a kind the
 * models lack with its Unknown singleton.
 */
package app.events.models

import app.network.ApiSuccess
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.networking.api.GenericResponse
import com.fenvilin.android.networking.api.events.EventsRepositoryImpl
import com.fenvilin.android.networking.api.events.getEventRegistrationAsync
import events.EventsApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

// The event's next steps are told apart by their keys and "type" values; kinds the app does not know read as Unknown.
class EventNextStepsTest {
    /**
     * The proxy answers every method of interface T with answer(method name) and ignores the
     * arguments. A suspend method receives that value as its result without suspending, so an
     * answer must be the finished value.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun theRegistrationsNextStepsDecodeByKindWithUnknownFallbacks() = runBlocking {
        val me = """{"event_registrant_id":"r1","division_preference":null,"division":"MA1","registration":null,"event_management":null,
            "next_steps":[{"event_check_in":{"type":"checked-in","event_check_in_id":"c1","division":"MA1"}},
                          {"event_check_in":{"type":"paid-at-desk"}},{"survey":{"id":"s1"}}]}"""
        // Only getEventMeJson is answered, with the raw registration JSON wrapped as a successful
        // response; every other call gets null.
        val api = answering<EventsApi> { if (it == "getEventMeJson") ApiSuccess(GenericResponse(Json.parseToJsonElement(me).jsonObject)) else null }
        // getOrThrow fails the test if the repository reports an error instead of a registration.
        val steps = EventsRepositoryImpl(api, answering<DataStoreRepository> { null }).getEventRegistrationAsync("e1").getOrThrow().nextSteps
        // The check-in with an unknown type stays an EventCheckIn holding an unknown state, while
        // the survey key as a whole becomes UnknownEventStep.
        assertEquals(listOf(EventCheckIn(CheckedInType("c1", "MA1")), EventCheckIn(UnknownCheckInStateType.INSTANCE), UnknownEventStep.INSTANCE), steps)

        val json = Json { ignoreUnknownKeys = true }
        val checkedIn = CheckedIn("c1", "MA1", null)
        assertEquals(WaitingForTd(checkedIn, WaitingForTd.WaitingStatus.TD_WILL_CREATE_CARDS), json.decodeFromString(RoundStateSerializer,
            """{"type":"waiting-for-td","check_in":{"event_check_in_id":"c1","division":"MA1","handicap":null},"waiting_status":"td-will-create-cards"}"""))
        // round-over is not a known type, so decoding falls back to UnknownRoundState instead of
        // failing.
        assertEquals(UnknownRoundState.INSTANCE, json.decodeFromString(RoundStateSerializer, """{"type":"round-over"}"""))
        // The empty object has no type key and decodes as UnknownVariant.
        assertEquals(listOf(checkedIn, WillAutoCheckInVariant.INSTANCE, UnknownVariant.INSTANCE), listOf(
            """{"type":"checked-in","event_check_in_id":"c1","division":"MA1","handicap":null}""", """{"type":"will-auto-check-in"}""", """{}""",
        ).map { json.decodeFromString(CheckInStatusSerializer, it) })
    }
}
