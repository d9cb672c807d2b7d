/*
 * Decodes registration costs with EventRegistrationCostSerializer under the Json flags declared
 * below. It checks a division cost with its notes and per-division prices, and a type the
 * serializer does not know.
 */
package app.events.models

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

// The registration cost is read by its "type" key, as the event clients' Json reads it.
class EventRegistrationCostTest {
    private val json = Json { isLenient = true; ignoreUnknownKeys = true; encodeDefaults = true; explicitNulls = false; coerceInputValues = true }

    @Test
    fun theTypeKeyPicksTheCostKind() {
        val division = json.decodeFromString(EventRegistrationCostSerializer,
            """{"type":"division","notes":"Cash only","divisions":[{"division_key":"MA1","display_string":"${'$'}40"}]}""")
        assertEquals(EventRegistrationCost.Division("Cash only", listOf(EventRegistrationCost.Division.Cost("MA1", "${'$'}40"))), division)
        assertEquals("Cash only", division.label)
        // raffle is not a known type, so the result is Unknown, which keeps the
        // additionalInformation text.
        val unknown = json.decodeFromString(EventRegistrationCostSerializer, """{"type":"raffle","additionalInformation":"Ask the TD"}""")
        assertEquals(EventRegistrationCost.Unknown("Ask the TD"), unknown)
    }
}
