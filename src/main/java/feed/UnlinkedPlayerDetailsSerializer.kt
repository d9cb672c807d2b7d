/*
 * Converts UnlinkedPlayerDetails to and from a three-element structure: player_id, name and
 * avatar_url. deserialize reads element indices until the decoder returns -1, sets one bit per
 * element read, and throws a missing-field error unless all three bits are set. avatar_url may be
 * null but must still be reported. serialize writes the three elements in index order and closes
 * the structure.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * [KSerializer] for [UnlinkedPlayerDetails] objects, reading and writing
 * the elements under their snake_case names. All elements are required.
 */
class UnlinkedPlayerDetailsSerializer : GeneratedSerializer<UnlinkedPlayerDetails> {

    companion object {
        /**
         * Initialised before descriptor so the descriptor receives a non-null serializer.
         */
        val instance: UnlinkedPlayerDetailsSerializer = UnlinkedPlayerDetailsSerializer()

        /**
         * Typed as SerialDescriptor, but addElement runs inside apply while the value is still a
         * PluginGeneratedSerialDescriptor. All three elements are added with false, so none is
         * optional.
         */
        private val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.fenvilin.android.networking.api.feed.models.FeedPlayerDetails.UnlinkedPlayerDetails",
                instance,
                3,
            ).apply {
                addElement("player_id", false)
                addElement("name", false)
                addElement("avatar_url", false)
            }
    }

    override val descriptor: SerialDescriptor
        get() = Companion.descriptor

    /**
     * Order matches element indices 0 to 2, and only avatar_url is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): UnlinkedPlayerDetails {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        var playerId: String? = null
        var name: String? = null
        var avatarUrl: String? = null

        // Bits 0, 1 and 2 record that player_id, name and avatar_url were read.
        var unreadFlags = 0
        var unreadElementIndex = 0

        // A plain break inside when exits this loop; any index outside 0 to 2 raises
        // UnknownFieldException.
        while (unreadElementIndex != -1) {
            unreadElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (unreadElementIndex) {
                -1 -> break
                0 -> {
                    playerId = compositeDecoder.decodeStringElement(descriptor, 0)
                    unreadFlags = unreadFlags or 0b001
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 1)
                    unreadFlags = unreadFlags or 0b010
                }
                2 -> {
                    // A null avatar_url leaves avatarUrl null but still sets bit 2, so null counts
                    // as present.
                    avatarUrl = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        avatarUrl,
                    )
                    unreadFlags = unreadFlags or 0b100
                }
                else -> throw UnknownFieldException(unreadElementIndex)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // Example: if name is absent, flags are 0b101, which is 5 and not 7, so the missing-field
        // error is thrown before construction.
        if ((unreadFlags and 0b111) != 0b111) {
            throwMissingFieldException(unreadFlags, 0b111, descriptor)
        }

        // The assertions cannot fail after the check above, since decodeStringElement returns a
        // non-null String.
        return UnlinkedPlayerDetails(
            playerId = playerId!!,
            name = name!!,
            avatarUrl = avatarUrl,
        )
    }

    override fun serialize(encoder: Encoder, value: UnlinkedPlayerDetails) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        val playerId = value.playerId
        val name = value.name
        val avatarUrl = value.avatarUrl

        // encodeNullableSerializableElement lets the encoder write a null avatar_url.
        compositeEncoder.apply {
            encodeStringElement(descriptor, 0, playerId)
            encodeStringElement(descriptor, 1, name)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), avatarUrl)
            endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
