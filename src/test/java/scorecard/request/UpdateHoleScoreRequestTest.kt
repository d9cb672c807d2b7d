/*
 * Round-trips an UpdateHoleScoreRequest through kotlinx JSON. The test checks the snake_case keys
 * at each level, where a null field such as penalty is still written as a key, and checks that
 * decoding gives back an equal request. A hole_score without penalty and hole_throws fails to
 * decode.
 */
package scorecard.request

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class UpdateHoleScoreRequestTest {
    private val request = UpdateHoleScoreRequest(
        "entry-1", 2,
        HoleScoreData(4, 7, null, listOf(HoleThrowData("FAIRWAY", 55.5, 1.0, 2.0, 3.0, null))),
    )

    @Test
    fun holeScoreTravelsUnderTheServerKeysAndBack() {
        val text = Json.encodeToString(UpdateHoleScoreRequest.serializer(), request)
        val sent = Json.parseToJsonElement(text).jsonObject
        assertEquals(setOf("scorecard_entry_id", "hole_index", "hole_score"), sent.keys)
        val data = sent["hole_score"]!!.jsonObject
        assertEquals(setOf("strokes", "change_version", "penalty", "hole_throws"), data.keys)
        assertEquals(setOf("landing_zone", "distance", "start_latitude", "end_latitude", "start_longitude", "end_longitude"),
            data["hole_throws"]!!.let { (it as kotlinx.serialization.json.JsonArray)[0].jsonObject.keys })
        assertEquals(request, Json.decodeFromString(UpdateHoleScoreRequest.serializer(), text))
    }

    @Test
    fun holeScoreWithoutAllItsKeysIsRejected() {
        val text = """{"scorecard_entry_id":"e","hole_index":0,"hole_score":{"strokes":3,"change_version":1}}"""
        // Decoding rejects the missing penalty and hole_throws keys with a SerializationException
        // instead of filling them in.
        assertThrows(SerializationException::class.java) {
            Json.decodeFromString(UpdateHoleScoreRequest.serializer(), text)
        }
    }
}
