/*
 * Converts HoleThrowData to and from a structured format with six keys: landing_zone and distance
 * are non-null, and the four coordinates are nullable. The descriptor's element order 0 to 5 is
 * shared by childSerializers, the decode branches and the encode calls, so a key must be added or
 * moved in all of them at once. Decoding collects each key it finds into a bit mask and fails
 * unless all six bits are set, while serialization writes every key in order. HoleScoreData's list
 * serializer for hole_throws uses it for each entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package scorecard.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object HoleThrowDataSerializer :
    GeneratedSerializer<HoleThrowData> {
        /**
         * These names are the keys that formats read and write. The count 6 must equal the number
         * of addElement calls below.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.fenvilin.android.networking.api.scorecards.requests.UpdateHoleScoreRequest.HoleScoreData.HoleThrowData",
                this,
                6,
            ).also {
                it.addElement("landing_zone", isOptional = false)
                it.addElement("distance", isOptional = false)
                it.addElement("start_latitude", isOptional = false)
                it.addElement("end_latitude", isOptional = false)
                it.addElement("start_longitude", isOptional = false)
                it.addElement("end_longitude", isOptional = false)
            }

        /**
         * Lists one serializer per element in addElement order, with only the four coordinates
         * wrapped as nullable.
         */
        override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
            arrayOf(
                String.serializer(),
                Double.serializer(),
                Double.serializer().nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
                Double.serializer().nullable,
            )

        override fun deserialize(decoder: Decoder): HoleThrowData {
            val compositeDecoder = decoder.beginStructure(descriptor)
            // Bits 1, 2, 4, 8, 16 and 32 mark landing_zone, distance, start_latitude,
            // end_latitude, start_longitude and end_longitude as seen.
            var set = 0
            var landingZone: String? = null
            // The value 0.0 is only a placeholder, because the required check below rejects the
            // object if distance never arrived.
            var distance = 0.0
            var startLatitude: Double? = null
            var endLatitude: Double? = null
            var startLongitude: Double? = null
            var endLongitude: Double? = null
            var index = 0
            while (index != -1) {
                index = compositeDecoder.decodeElementIndex(descriptor)
                // Indices come in input order, not descriptor order. An index of -1 ends the loop,
                // and an index outside 0 to 5 throws UnknownFieldException.
                when (index) {
                    -1 -> {
                        index = -1
                    }
                    0 -> {
                        // decodeStringElement returns a non-null String, so once bit 1 is set,
                        // landingZone holds a decoded value.
                        landingZone = compositeDecoder.decodeStringElement(descriptor, 0)
                        set = set or 1
                        index = 0
                    }
                    1 -> {
                        distance = compositeDecoder.decodeDoubleElement(descriptor, 1)
                        set = set or 2
                        index = 1
                    }
                    2 -> {
                        // A null coordinate is stored as null but still sets its bit, so an
                        // explicit null passes the required check while an absent key does not.
                        startLatitude =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                2,
                                Double.serializer(),
                                startLatitude,
                            )
                        set = set or 4
                        index = 2
                    }
                    3 -> {
                        endLatitude =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                3,
                                Double.serializer(),
                                endLatitude,
                            )
                        set = set or 8
                        index = 3
                    }
                    4 -> {
                        startLongitude =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                4,
                                Double.serializer(),
                                startLongitude,
                            )
                        set = set or 16
                        index = 4
                    }
                    5 -> {
                        endLongitude =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                5,
                                Double.serializer(),
                                endLongitude,
                            )
                        set = set or 32
                        index = 5
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Closing the structure first lets the decoder finish the object before any missing
            // key is reported.
            compositeDecoder.endStructure(descriptor)
            // All six elements are required
            if ((set and 63) != 63) {
                // Example: input lacking only end_longitude leaves set = 31. Since 31 and 63 = 31,
                // which is not 63, this throws and names the missing element.
                throwMissingFieldException(set, 63, descriptor)
            }
            // The !! on landingZone cannot fail here, because the mask check has already
            // guaranteed that element 0 was decoded.
            return HoleThrowData(
                landingZone = landingZone!!,
                distance = distance,
                startLatitude = startLatitude,
                endLatitude = endLatitude,
                startLongitude = startLongitude,
                endLongitude = endLongitude,
            )
        }

        override fun serialize(
            encoder: Encoder,
            value: HoleThrowData,
        ) {
            // Writes each key in descriptor order whatever its value, and null coordinates go to
            // the encoder as nulls rather than being omitted here.
            val compositeEncoder = encoder.beginStructure(descriptor)
            compositeEncoder.encodeStringElement(descriptor, 0, value.landingZone)
            compositeEncoder.encodeDoubleElement(descriptor, 1, value.distance)
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                Double.serializer(),
                value.startLatitude,
            )
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                3,
                Double.serializer(),
                value.endLatitude,
            )
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                4,
                Double.serializer(),
                value.startLongitude,
            )
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                5,
                Double.serializer(),
                value.endLongitude,
            )
            compositeEncoder.endStructure(descriptor)
        }

        /**
         * Empty because HoleThrowData is not generic.
         */
        override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
            emptyArray()
    }
