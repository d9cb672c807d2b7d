/*
 * Converts ComposeScreens.ScorecardSetup.Finalize to and from a structure with one required
 * element, args, of type FinalizeArgs. FinalizeArgs is written and read by its own serializer,
 * obtained through serializer<T>(). This object only wraps that value in a one-element structure
 * and checks that it was present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
object ScorecardSetupFinalizeSerializer : GeneratedSerializer<ComposeScreens.ScorecardSetup.Finalize> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.Finalize", this, 1
    ).apply {
        // args is the only element, and it is not optional.
        addElement("args", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * There is one child serializer, for FinalizeArgs at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<ComposeScreens.ScorecardSetup.FinalizeArgs>(),
    )

    override fun serialize(encoder: Encoder, value: ComposeScreens.ScorecardSetup.Finalize) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, serializer<ComposeScreens.ScorecardSetup.FinalizeArgs>(), value.args)
        }
    }

    override fun deserialize(decoder: Decoder): ComposeScreens.ScorecardSetup.Finalize {
        // This is set to 1 when args is decoded; a single element needs no OR.
        var seen = 0
        var args: ComposeScreens.ScorecardSetup.FinalizeArgs? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                // DECODE_DONE ends the loop, and any index other than 0 throws
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        args = decodeSerializableElement(descriptor, 0, serializer<ComposeScreens.ScorecardSetup.FinalizeArgs>(), args)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // all elements are required
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)

        // Example: a structure without args leaves seen at 0, so the check above throws. This !!
        // is therefore reached only after args was decoded.
        return ComposeScreens.ScorecardSetup.Finalize(
            args = args!!,
        )
    }
}
