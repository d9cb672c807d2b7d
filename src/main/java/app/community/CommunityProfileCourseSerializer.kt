/*
 * Converts CommunityProfileCourse to and from a structure of three required strings keyed id,
 * short_id and name. The descriptor is built once in init, and childSerializers, deserialize and
 * serialize all rely on its element order for indices 0 to 2. Decoding accepts the keys in any
 * order, records each in a bit of a mask and rejects the result unless all three were seen;
 * encoding writes all three in index order. The file-level suppression lets it call kotlinx
 * internals such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object CommunityProfileCourseSerializer : GeneratedSerializer<CommunityProfileCourse> {
    override val descriptor: SerialDescriptor

    init {
        // The serial name reported by the descriptor differs from this Kotlin package; the order
        // of element calls below fixes each key's index.
        val serialDescriptor = buildClassSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityProfileCourse") {
            element("id", String.serializer().descriptor)
            element("short_id", String.serializer().descriptor)
            element("name", String.serializer().descriptor)
        }
        this.descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        // One serializer per element, in the same order as the descriptor.
        return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): CommunityProfileCourse {
        val descriptor2: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor2)
        var id: String? = null
        var decoding: Boolean = true
        // Bit 0 marks id, bit 1 short_id and bit 2 name, so a complete input ends with seen equal
        // to 7.
        var seen: Int = 0
        var shortId: String? = null
        var name: String? = null
        while (decoding) {
            val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor2)
            // -1 is the decoder's end-of-structure signal; any other value is an element index
            // into the descriptor.
            if (decodeElementIndex == -1) {
                decoding = false
            } else if (decodeElementIndex == 0) {
                seen = seen or 1
                id = beginStructure.decodeStringElement(descriptor2, 0)
            } else if (decodeElementIndex == 1) {
                seen = seen or 2
                shortId = beginStructure.decodeStringElement(descriptor2, 1)
            } else if (decodeElementIndex == 2) {
                seen = seen or 4
                name = beginStructure.decodeStringElement(descriptor2, 2)
            } else {
                // Only indices 0 to 2 exist in the descriptor, so any other index cannot map to a
                // field.
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Closes the structure before validation, so a missing field is reported only after all
        // input for this object has been consumed.
        beginStructure.endStructure(descriptor2)
        // All three keys are required: a missing one fails by name.
        if (seen != 7) kotlinx.serialization.internal.throwMissingFieldException(seen, 7, descriptor2)
        // Reached only with seen equal to 7, so each local was assigned and the !! operators hold;
        // e.g. input with id and name but no short_id gives seen = 1 or 4 = 5 and fails above.
        return CommunityProfileCourse(id!!, shortId!!, name!!)
    }

    /**
     * The class has no type parameters, so the inherited default is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    /**
     * Writes every element in index order; no element is optional, so nothing is skipped.
     */
    override fun serialize(encoder: Encoder, value: CommunityProfileCourse) {
        val descriptor: SerialDescriptor = this.descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        beginStructure.encodeStringElement(descriptor, 0, value.id)
        beginStructure.encodeStringElement(descriptor, 1, value.shortId)
        beginStructure.encodeStringElement(descriptor, 2, value.name)
        beginStructure.endStructure(descriptor)
    }
}
