/*
 * Converts ComposeScreens.Leaderboard.Records to and from any kotlinx.serialization format through
 * three optional elements: analyticsSource, playerFilterType and recordType, at indexes 0, 1 and
 * 2. The descriptor fixes those indexes, and childSerializers supplies the element serializers in
 * the same order from the target's shared $childSerializers array. deserialize reads elements in
 * whatever order the decoder reports them and records which ones it saw. Encoding is handed to the
 * target's write$Self between beginStructure and endStructure.
 */
package navigation.serializers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.leaderboard.records.RecordTypeFilterState
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LeaderboardRecordsSerializer : GeneratedSerializer<ComposeScreens.Leaderboard.Records>
{
    /**
     * The serial name and the order of the addElement calls define the element indexes that every
     * other method relies on, and elementsCount must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.navigation.ComposeScreens.Leaderboard.Records",
        generatedSerializer = this as GeneratedSerializer<*>,
        elementsCount = 3
    ).apply {
        // All three elements are marked optional, so an input may omit any of them.
        addElement(name = "analyticsSource", isOptional = true)
        addElement(name = "playerFilterType", isOptional = true)
        addElement(name = "recordType", isOptional = true)
    }

    /**
     * Entry i must be the serializer for descriptor element i, and the three entries are taken
     * unchanged from the target's shared array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ComposeScreens.Leaderboard.Records.`$childSerializers`
        return arrayOf(
            childSerializers[0],
            childSerializers[1],
            childSerializers[2]
        )
    }

    override fun deserialize(decoder: Decoder): ComposeScreens.Leaderboard.Records {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = ComposeScreens.Leaderboard.Records.`$childSerializers`
        var loop = true
        // Bit i is set when element i is read: an input holding only recordType gives 4, and one
        // holding all three gives 7.
        var seenFlag = 0
        var analyticsSource: MixpanelEventSource? = null
        var playerFilterType: LeaderboardPlayerFilterState.Type? = null
        var recordType: RecordTypeFilterState.Type? = null
        // Formats may report elements in any order, so the loop keeps asking for the next index
        // until DECODE_DONE, and any index outside 0..2 throws UnknownFieldException.
        while (loop) {
            when(val element = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                DECODE_DONE -> loop = false
                0 -> {
                    // The current value is passed as the previous value, and a repeated element
                    // overwrites the earlier one while its bit stays set.
                    analyticsSource = compositeDecoder.decodeSerializableElement(descriptor, element, childSerializers[element], analyticsSource) as MixpanelEventSource?
                    seenFlag = seenFlag or 1
                }
                1 -> {
                    playerFilterType = compositeDecoder.decodeSerializableElement(descriptor, element, childSerializers[element], playerFilterType) as LeaderboardPlayerFilterState.Type?
                    seenFlag = seenFlag or 2
                }
                2 -> {
                    recordType = compositeDecoder.decodeSerializableElement(descriptor, element, childSerializers[element], recordType) as RecordTypeFilterState.Type?
                    seenFlag = seenFlag or 4
                }
                else -> throw UnknownFieldException(element)
            }
        }
        // This must run after the loop so the decoder closes the structure opened by
        // beginStructure before the object is built.
        compositeDecoder.endStructure(descriptor)
        // The seen-fields mask lets the constructor apply defaults and check required fields
        return ComposeScreens.Leaderboard.Records(seenFlag, analyticsSource, playerFilterType, recordType, null)
    }

    override fun serialize(encoder: Encoder, value: ComposeScreens.Leaderboard.Records) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // write$Self decides which elements reach the output, and this method only frames them.
        ComposeScreens.Leaderboard.Records.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns an empty array because the target type has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
