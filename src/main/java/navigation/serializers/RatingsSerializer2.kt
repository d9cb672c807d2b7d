/*
 * Converts the Ratings route to and from encoded form with one element, analyticsSource, whose
 * serializer comes from Ratings' own child-serializer array. Decoding records in a bit mask
 * whether that element was seen and hands the mask and the value to a Ratings constructor.
 * Encoding is handed to a writer on Ratings.
 */
package navigation.serializers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens.ProFeatures.Ratings
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RatingsSerializer2 : GeneratedSerializer<Ratings> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenvilin.android.navigation.ComposeScreens.ProFeatures.Ratings",
        this,
        1
    ).apply {
        // The element is declared as not optional in the descriptor.
        addElement("analyticsSource", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Reuses Ratings' own serializer at index 0, the same one deserialize reads with.
        return arrayOf(Ratings.`$childSerializers`.get(0))
    }

    override fun deserialize(decoder: Decoder): Ratings {
        var decodeElementIndex: Int
        var i = 0
        var serializable: MixpanelEventSource? = null
        val beginStructure = decoder.beginStructure(`descriptor`)
        val array = Ratings.`$childSerializers`
        val z = true
        while (z) {
            decodeElementIndex = beginStructure.decodeElementIndex(`descriptor`)
            if (decodeElementIndex == -1) break
            if (decodeElementIndex != 0) {
                throw UnknownFieldException(decodeElementIndex)
            }
            i = 1 or i
            // Passing the earlier value lets the decoder merge with it when the key repeats.
            serializable =
                beginStructure.decodeSerializableElement(`descriptor`, 0, array.get(0), serializable)
                        as MixpanelEventSource
        }
        beginStructure.endStructure(`descriptor`)
        // The mask is 1 if analyticsSource was read and 0 otherwise, in which case the value
        // passed is null.
        return Ratings(i, serializable, null)
    }

    override fun serialize(encoder: Encoder, value: Ratings) {
        val beginStructure = encoder.beginStructure(`descriptor`)
        Ratings.`write$Self$fenvilin_freeRelease`(value, beginStructure, `descriptor`)
        beginStructure.endStructure(`descriptor`)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
