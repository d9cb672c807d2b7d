/*
 * Reads and writes AllMobileSettingsResponse as a one-element structure. Its only element,
 * mobile_settings, is handled by MobileSettingsSerializer and may be null. Decoding loops over
 * element indices and records each element it reads in a bit mask. It then closes the structure
 * and rejects input that lacked the key. Encoding passes the single element to the encoder whether
 * it is null or not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AllMobileSettingsResponseSerializer : GeneratedSerializer<AllMobileSettingsResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.user.response.AllMobileSettingsResponse", this, 1)
            .apply {
                addElement("mobile_settings", isOptional = false)
            }

    /**
     * Array order must match the descriptor: index 0 uses the nullable settings serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        MobileSettingsSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): AllMobileSettingsResponse {
        val discriptor = descriptor
        var mobileSettings: MobileSettings? = null
        // Bit 0 is set once element 0 has been read, and the required mask is 1.
        var seenFields = 0

        val composite = decoder.beginStructure(descriptor)

        var readNext = true

        while (readNext) {
            // DECODE_DONE ends the loop; any index other than 0 is a key this type does not
            // define, and it throws.
            when (val index = composite.decodeElementIndex(discriptor)) {
                DECODE_DONE -> readNext = false
                0 -> {
                    // A repeated key is decoded again and given the earlier value, and setting the
                    // bit again leaves the mask unchanged.
                    mobileSettings = composite.decodeNullableSerializableElement(
                        discriptor,
                        index,
                        MobileSettingsSerializer,
                        mobileSettings
                    )
                    seenFields = seenFields or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the missing-key check, so that check runs only after all
        // elements have been consumed.
        composite.endStructure(discriptor)
        // The field is required, even when its value is null
        if (seenFields != 1) throwMissingFieldException(seenFields, 1, discriptor)
        return AllMobileSettingsResponse(
            mobileSettings = mobileSettings
        )
    }

    override fun serialize(encoder: Encoder, value: AllMobileSettingsResponse) {
        val desciptor = descriptor

        val composite = encoder.beginStructure(desciptor)
        composite.encodeNullableSerializableElement(
            desciptor,
            0,
            MobileSettingsSerializer,
            value.mobileSettings
        )
        composite.endStructure(desciptor)
    }
}
