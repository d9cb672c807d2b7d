/*
 * Converts ReportProfileRequest to and from a structured format with two elements: the reasons set
 * under the key reason and the details string under details. deserialize reads the keys in any
 * order, records each in seen and hands the values to the class's checking constructor; serialize
 * writes both back through the public getters, because the properties themselves are private.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package feed

import feed.ReportProfileRequest.Reason
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ReportProfileRequestSerializer : GeneratedSerializer<ReportProfileRequest> {

    // Element names are the JSON keys, in field order
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.fenvilin.android.networking.api.feed.models.ReportProfileRequest") {
            // Element 0 takes the set serializer from ReportProfileRequest.serializers and element
            // 1 the string serializer, in the order childSerializers returns them.
            val children = childSerializers()
            element("reason", children[0].descriptor)
            element("details", children[1].descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ReportProfileRequest.serializers
        val stringSerializer = String.serializer()
        return arrayOf(
            serializers[0]!!,
            stringSerializer
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ReportProfileRequest {
        val serializers = ReportProfileRequest.serializers
        val serialDescriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(serialDescriptor)
        var reasons: Any? = null
        var details: String? = null
        var keepReading = true
        var seen = 0
        while (keepReading) {
            // Index 0 or 1 picks a branch and -1 ends the loop; any other index falls to the else
            // branch and throws UnknownFieldException.
            val index = composite.decodeElementIndex(serialDescriptor)
            when (index) {
                -1 -> keepReading = false

                0 -> {
                    // The index doubles as the slot in ReportProfileRequest.serializers, so
                    // element 0 decodes through SetSerializer(Reason.serializer()), and a reason
                    // string outside the enum fails here.
                    reasons = composite.decodeSerializableElement(
                        serialDescriptor,
                        index,
                        serializers[index]!!,
                        reasons
                    )
                    seen = seen or 1
                }

                1 -> {
                    details = composite.decodeStringElement(serialDescriptor, index)
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(serialDescriptor)
        // For {"reason":["spam"],"details":""} seen is 3 and the request is built; without details
        // seen is 1 and the constructor throws MissingFieldException.
        return ReportProfileRequest(
            seen,
            reasons as Set<Reason>?,
            details
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ReportProfileRequest) {
        val serialDescriptor: SerialDescriptor = descriptor
        val composite = encoder.beginStructure(serialDescriptor)
        val serializers = ReportProfileRequest.serializers
        composite.encodeSerializableElement(
            serialDescriptor,
            0,
            serializers[0] as KSerializer<Set<Reason>>,
            value.getReasons()
        )
        composite.encodeStringElement(serialDescriptor, 1, value.getDetails())
        composite.endStructure(serialDescriptor)
    }

    /**
     * ReportProfileRequest is not generic, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
