package scorecard.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Encoded by HoleScoreDataSerializer. Its four keys are all required, and penalty and
 * hole_throws may be null.
 */
@Serializable(with = HoleScoreDataSerializer::class)
data class HoleScoreData(
    @SerialName("strokes")
    val strokes: Int,
    @SerialName("change_version")
    val changeVersion: Int,
    @SerialName("penalty")
    val penalty: Int?,
    @SerialName("hole_throws")
    val holeThrows: List<HoleThrowData>?,
) {
    /**
     * Entries are indexed by element. The serializer casts index 3 to a list serializer, so it
     * must stay at that position.
     */
    companion object {
        // Serializers per element; only the hole throws list needs one
        val fieldSerializers: Array<KSerializer<*>?> =
            arrayOf(null, null, null, ListSerializer(HoleThrowDataSerializer))
    }
}
