/*
 * Holds the body of a request that reports a course rating: an id, one or more reasons and free
 * text. ReportRatingRequestSerializer encodes it and takes the serializer for the reason set from
 * childSerializers by element index.
 */
package app.rating.model

import app.rating.model.ReportRatingRequest.Reason
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.SetSerializer

@Serializable(with = ReportRatingRequestSerializer::class)
data class ReportRatingRequest(
    val courseRatingId: String,
    val reason: Set<Reason>,
    val details: String
) {
    companion object {
        /** Element serializers by descriptor index; only the reason set needs its own. */
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, SetSerializer(Reason.serializer()), null)
    }

    @Serializable
    enum class Reason {
        @SerialName("profanity") PROFANITY,
        @SerialName("harassment-abusive-speech") HARASSMENT,
        @SerialName("personal-information-included") PERSONAL_INFORMATION,
        @SerialName("not-a-course-review") NOT_A_REVIEW,
        @SerialName("other") OTHER,
    }
}
