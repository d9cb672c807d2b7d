/*
 * Converts Divisions to and from a structure with one required key, "divisions", holding a list of
 * strings. The list serializer is not built here. childSerializers, deserialize and serialize all
 * take it from Divisions.serializers at position 0, so that entry must stay a List<String>
 * serializer in the same slot. Decoding reads the key, sets bit 1, closes the structure, then
 * fails unless the bit is set.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object DivisionsSerializer : GeneratedSerializer<app.events.models.Divisions> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.networking.api.events.models.EventRegistration.FenviLin.FieldSizeDetails.Divisions",
        generatedSerializer = this,
        elementsCount = 1,
    ).apply {
        addElement(name = "divisions", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        app.events.models.Divisions.serializers[0],
    )

    override fun deserialize(decoder: Decoder): app.events.models.Divisions {
        var divisions: List<String>? = null
        var bitField = 0
        with(
            decoder.beginStructure(
                descriptor = descriptor
            )
        ) {
            var done = false
            while (!done) {
                val index = decodeElementIndex(
                    descriptor = descriptor
                )
                when (index) {
                    0 -> {
                        // previousValue hands the decoder any list already read for a repeated
                        // key; the returned list replaces the variable either way.
                        divisions = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = app.events.models.Divisions.serializers[0],
                            previousValue = divisions,
                        )
                        bitField = bitField or 1
                    }

                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(
                descriptor = descriptor
            )
        }
        // An empty array still sets bit 1 and passes, giving an empty list; only an absent key
        // throws here.
        if ((bitField and 1) != 1) throwMissingFieldException(bitField, 1, descriptor)
        // Positional argument, so this relies on the list being the first constructor parameter.
        return app.events.models.Divisions(divisions!!)
    }

    override fun serialize(
        encoder: Encoder,
        value: app.events.models.Divisions,
    ) {
        with(
            encoder.beginStructure(
                descriptor = descriptor
            )
        ) {
            // The list is written under index 0 even when empty, so a round trip keeps an empty
            // list rather than dropping the key.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = app.events.models.Divisions.serializers[0],
                value = value.divisions,
            )
            endStructure(
                descriptor = descriptor
            )
        }
    }
}
