/*
 * Encodes and decodes CommunityModerationData as a two-element structure with the required string
 * keys "scorecard_id" and "course_name". deserialize accepts the keys in whatever order the
 * decoder reports them and sets bit 0x1 or 0x2 for each. It rejects the input unless both bits are
 * set. serialize writes both strings in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CommunityModerationDataSerializer : kotlinx.serialization.internal.GeneratedSerializer<CommunityModerationData> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityModerationData", this, 2).apply {
            addElement("scorecard_id", false)
            addElement("course_name", false)
        }

    /**
     * Element order here must match the descriptor indices: 0 for scorecard_id, 1 for course_name.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): CommunityModerationData {
        var scorecardId: String? = null
        var courseName: String? = null

        val composite = decoder.beginStructure(descriptor)
        var notDone = true
        var index = 0
        // Runs until decodeElementIndex returns -1, the done signal; any index other than 0 or 1
        // throws UnknownFieldException.
        while (notDone) {
            val idx = composite.decodeElementIndex(descriptor)
            when (idx) {
                0 -> {
                    scorecardId = composite.decodeStringElement(descriptor, 0)
                    index = index or 0x00000001
                }
                1 -> {
                    courseName = composite.decodeStringElement(descriptor, 1)
                    index = index or 0x00000002
                }
                -1 -> notDone = false
                else -> throw kotlinx.serialization.UnknownFieldException(idx)
            }
        }
        composite.endStructure(descriptor)
        // Example: input with only "scorecard_id" leaves the mask at 0x1, not 0x3, so the
        // missing-field exception is thrown for course_name.
        if (index != 0x00000003) {
            throwMissingFieldException(index, 0x00000003, descriptor)
        }
        // The non-null assertions cannot fail here, because the mask check above guarantees both
        // variables were assigned.
        return CommunityModerationData(
            scorecardId = scorecardId!!,
            courseName = courseName!!
        )
    }

    override fun serialize(encoder: Encoder, value: CommunityModerationData) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.scorecardId)
        composite.encodeStringElement(descriptor, 1, value.courseName)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
