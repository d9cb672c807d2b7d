/*
 * Converts FinishScorecardRequest to and from a structured format under the keys ended_at, weather
 * and layout_path_configuration, and hands the weather value to WeatherDataSerializer. The
 * descriptor fixes element indices 0 to 2, and childSerializers, deserialize and serialize all use
 * those indices, so the three must change together. Decoding accepts the keys in any order and
 * records each one it sees in a bit mask. It rejects the object unless all three keys are present,
 * though any of them may hold null.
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

object FinishScorecardRequestSerializer :
    GeneratedSerializer<FinishScorecardRequest> {
        /**
         * These names, not the property names, are the keys that formats read and write, so
         * weather maps to weatherData. The count 3 must equal the number of addElement calls.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.fenvilin.android.networking.api.scorecards.requests.FinishScorecardRequest",
                this,
                3,
            ).also {
                it.addElement("ended_at", isOptional = false)
                it.addElement("weather", isOptional = false)
                it.addElement("layout_path_configuration", isOptional = false)
            }

        /**
         * Lists one serializer per element in addElement order, each nullable like its property.
         */
        override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
            arrayOf(
                String.serializer().nullable,
                WeatherDataSerializer.nullable,
                String.serializer().nullable,
            )

        override fun deserialize(decoder: Decoder): FinishScorecardRequest {
            val compositeDecoder = decoder.beginStructure(descriptor)
            // Bits 1, 2 and 4 mark ended_at, weather and layout_path_configuration as seen.
            var set = 0
            var endedAt: String? = null
            var weatherData: WeatherData? = null
            var layoutPathConfiguration: String? = null
            var index = 0
            while (index != -1) {
                index = compositeDecoder.decodeElementIndex(descriptor)
                // An index of -1 ends the object and exits the loop. An index outside 0 to 2
                // throws UnknownFieldException.
                when (index) {
                    -1 -> {
                        index = -1
                    }
                    0 -> {
                        // A null value stores null but still sets the bit, so an explicit null
                        // passes the required check. A repeated key simply overwrites the local.
                        endedAt =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                String.serializer(),
                                endedAt,
                            )
                        set = set or 1
                        index = 0
                    }
                    1 -> {
                        weatherData =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                WeatherDataSerializer,
                                weatherData,
                            )
                        set = set or 2
                        index = 1
                    }
                    2 -> {
                        layoutPathConfiguration =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                2,
                                String.serializer(),
                                layoutPathConfiguration,
                            )
                        set = set or 4
                        index = 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Closing the structure first lets the decoder finish the object before any missing
            // key is reported.
            compositeDecoder.endStructure(descriptor)
            // All three elements are required, even though they may be null
            if ((set and 7) != 7) {
                // Example: input with ended_at and layout_path_configuration but no weather leaves
                // set = 1 or 4 = 5. Since 5 and 7 = 5, which is not 7, this throws for the missing
                // weather element.
                throwMissingFieldException(set, 7, descriptor)
            }
            return FinishScorecardRequest(
                endedAt = endedAt,
                weatherData = weatherData,
                layoutPathConfiguration = layoutPathConfiguration,
            )
        }

        override fun serialize(
            encoder: Encoder,
            value: FinishScorecardRequest,
        ) {
            // Writes all three keys in index order. Null values are passed to the encoder rather
            // than skipped here.
            val compositeEncoder = encoder.beginStructure(descriptor)
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.endedAt,
            )
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                WeatherDataSerializer,
                value.weatherData,
            )
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                value.layoutPathConfiguration,
            )
            compositeEncoder.endStructure(descriptor)
        }

        override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
            emptyArray()
    }
