// Uses the published-internal helpers of kotlinx.serialization, as plugin-generated serializers do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.rating.model

import app.rating.model.ReportRatingRequest.Reason
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ReportRatingRequestSerializer : GeneratedSerializer<ReportRatingRequest> {
    /**
     * The elements are added in order, and their positions become the indices 0, 1 and 2 that
     * deserialize and serialize use. None is optional, so every decode needs all three.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.networking.api.course.requests.ReportRatingRequest", this, 3).apply {
        addElement("courseRatingId", false)
        addElement("reason", false)
        addElement("details", false)
    }

    /**
     * The order must match the descriptor: strings at 0 and 2, and at 1 the set serializer shared
     * with ReportRatingRequest.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
        ReportRatingRequest.childSerializers[1]!!, StringSerializer)

    override fun deserialize(decoder: Decoder): ReportRatingRequest {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = ReportRatingRequest.childSerializers
        var courseRatingId: String? = null
        var reason: Set<Reason>? = null
        var details: String? = null
        // One bit per element index that has been read.
        var seen = 0
        var index: Int
        while (true) {
            // Yields the index of the next element in input order, or -1 once the structure ends.
            // If a string key is repeated, the later value wins.
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break
                0 -> {
                    courseRatingId = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The value read so far is passed as the previous value. The cast back to a
                    // set is unchecked.
                    reason = dec.decodeSerializableElement(descriptor, 1, serializers[1]!!, reason) as Set<Reason>?
                    seen = seen or 2
                }
                2 -> {
                    details = dec.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Example: input with only courseRatingId and details gives seen = 1 or 4 = 5, and 5 and 7
        // = 5, which is not 7. throwMissingFieldException then reports reason (bit 2) before any
        // !! below can fail.
        if (7 != (seen and 7)) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        // The bit check above proved that all three fields were assigned, so none of these !! can
        // throw.
        return ReportRatingRequest(courseRatingId!!, reason!!, details!!)
    }

    override fun serialize(encoder: Encoder, value: ReportRatingRequest) {
        // Writes all three elements every time, in descriptor order 0, 1, 2.
        val dec: CompositeEncoder = encoder.beginStructure(descriptor)
        dec.encodeStringElement(descriptor, 0, value.courseRatingId)
        dec.encodeSerializableElement(descriptor, 1,
            ReportRatingRequest.childSerializers[1] as KSerializer<Set<Reason>>, value.reason)
        dec.encodeStringElement(descriptor, 2, value.details)
        dec.endStructure(descriptor)
    }

    /**
     * The type has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
