package app.rating.model

import com.fenvilin.android.networking.api.course.requests.ReportRatingRequest.Reason
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.SetSerializer

/**
 * This class is serialized by the hand-written object, so its property names and order must stay
 * in step with descriptor indices 0 to 2.
 */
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
}
