/*
 * Converts CheckedIn to and from a three-key structure: "event_check_in_id" and "division" are
 * strings, and "handicap" is a nullable value read by ScoreValueSerializer. deserialize accepts
 * the keys in any order the decoder reports them and sets one bit per key. After endStructure it
 * checks that all three were present before building the object. serialize always writes all
 * three, including a null handicap, so its own output passes that check when read back.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object CheckedInSerializer : GeneratedSerializer<app.events.models.CheckedIn> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.networking.api.events.models.RoundCheckIn.CheckedIn",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        addElement(name = "event_check_in_id", isOptional = false)
        addElement(name = "division", isOptional = false)
        // Not optional, so the key must appear even though its value may be null.
        addElement(name = "handicap", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        ScoreValueSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): app.events.models.CheckedIn {
        var eventCheckInId: String? = null
        var division: String? = null
        var handicap: app.events.models.RelativeScore? = null
        // Bits 1, 2 and 4 mark indices 0, 1 and 2, and the full set is 7.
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
                        eventCheckInId = decodeStringElement(
                            descriptor = descriptor,
                            index = 0,
                        )
                        bitField = bitField or 1
                    }

                    1 -> {
                        division = decodeStringElement(
                            descriptor = descriptor,
                            index = 1,
                        )
                        bitField = bitField or 2
                    }

                    // A null handicap still sets bit 4, which is how an explicit null differs from
                    // an absent key here.
                    2 -> {
                        handicap = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = ScoreValueSerializer,
                            previousValue = handicap,
                        )
                        bitField = bitField or 4
                    }

                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(
                descriptor = descriptor
            )
        }
        // Every element is required, the handicap may be null.
        if ((bitField and 7) != 7) {
            // Example: input with only "event_check_in_id" and "handicap" gives bitField 1 or 4 =
            // 5, and 5 and 7 is 5, so this throws and reports "division" as missing.
            throwMissingFieldException(bitField, 7, descriptor)
        }
        // The !! on the strings cannot fail once bits 1 and 2 are set; handicap is passed as is
        // because null is a legal decoded value.
        return app.events.models.CheckedIn(
            eventCheckInId = eventCheckInId!!,
            division = division!!,
            handicap = handicap,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: app.events.models.CheckedIn,
    ) {
        with(
            encoder.beginStructure(
                descriptor = descriptor
            )
        ) {
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.eventCheckInId,
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 1,
                value = value.division,
            )
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = ScoreValueSerializer,
                value = value.handicap,
            )
            endStructure(
                descriptor = descriptor
            )
        }
    }
}
