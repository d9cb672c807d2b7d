/*
 * Converts Ratings to and from a structure with one required element, analyticsSource, a
 * MixpanelEventSource whose serializer is taken from the class's `$childSerializers` table rather
 * than named here. serialize hands element writing to `write$Self`. deserialize reads index 0
 * through that same table entry, then builds the result from a seen flag and the decoded value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package navigation.serializers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens.Course.Ratings
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RatingsSerializer : GeneratedSerializer<Ratings> {
    public override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.fenvilin.android.navigation.ComposeScreens.Course.Ratings",
            this,
            1
        )
        // This is a required element at index 0, so index 0 of `$childSerializers` must serialize
        // the same type.
        pluginDescriptor.addElement("analyticsSource", false)
        descriptor = pluginDescriptor
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // Reusing the class table keeps this serializer the same as the entry deserialize reads
        // through.
        return arrayOf(Ratings.`$childSerializers`[0])
    }

    public override fun serialize(encoder: Encoder, value: Ratings) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        Ratings.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): Ratings {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = Ratings.`$childSerializers`
        var reading = true
        var flag = 0
        var analyticsSource: MixpanelEventSource? = null

        while (reading) {
            val index: Int = input.decodeElementIndex(descriptor)
            if (index == -1) {
                reading = false
            } else {
                if (index != 0) {
                    throw UnknownFieldException(index)
                }

                // The cast is needed because the table holds KSerializer<*>. Passing the earlier
                // analyticsSource lets a format merge a repeated element.
                analyticsSource = input.decodeSerializableElement(
                    descriptor,
                    0,
                    childSerializers[0],
                    analyticsSource
                ) as MixpanelEventSource?
                flag = 1
            }
        }

        input.endStructure(descriptor)
        // flag is 1 only if analyticsSource was read; otherwise 0 goes to the constructor with a
        // null value, followed by a null final argument.
        return Ratings(flag, analyticsSource, null)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
