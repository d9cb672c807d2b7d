/*
 * Converts UserDetails to and from a four-element structure: user_id, name, username and
 * avatar_url. deserialize collects values into locals by element index until the decoder returns
 * -1, sets one bit per element read, and throws a missing-field error unless all four bits are
 * set. serialize writes the values back in the same index order. The locals named email and
 * pictureUrl carry username and avatarUrl.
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
 * [KSerializer] for [UserDetails] objects, reading and writing
 * the elements under their snake_case names. All elements are required.
 */
class UserDetailsSerializer : GeneratedSerializer<UserDetails> {

    companion object {
        /**
         * Initialised before descriptor, which takes it as its serializer.
         */
        val instance: UserDetailsSerializer = UserDetailsSerializer()

        private val descriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.fenvilin.android.networking.api.feed.models.FeedPlayerDetails.UserDetails",
                instance,
                4,
            ).apply {
                // Indices follow this order, 0 to 3; all four elements are added with false, so
                // none is optional.
                addElement("user_id", false)
                addElement("name", false)
                addElement("username", false)
                addElement("avatar_url", false)
            }
    }

    override val descriptor: SerialDescriptor
        get() = Companion.descriptor

    /**
     * Entry i serves element i, and only index 3, avatar_url, is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): UserDetails {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        var userId: String? = null
        var name: String? = null
        var email: String? = null
        var pictureUrl: String? = null

        // Bits 0 to 3 mark which of the four elements have been read.
        var unreadFlags = 0
        var unreadElementIndex = 0

        // The loop ends only on -1; any index beyond 3 raises UnknownFieldException.
        outer@ while (unreadElementIndex != -1) {
            unreadElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (unreadElementIndex) {
                -1 -> break@outer
                0 -> {
                    userId = compositeDecoder.decodeStringElement(descriptor, 0)
                    unreadFlags = unreadFlags or 0b0001
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 1)
                    unreadFlags = unreadFlags or 0b0010
                }
                2 -> {
                    email = compositeDecoder.decodeStringElement(descriptor, 2)
                    unreadFlags = unreadFlags or 0b0100
                }
                3 -> {
                    // A null avatar_url keeps pictureUrl null but still sets bit 3, so null counts
                    // as present.
                    pictureUrl = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        pictureUrl,
                    )
                    unreadFlags = unreadFlags or 0b1000
                }
                else -> throw UnknownFieldException(unreadElementIndex)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // Example: input without a username gives flags 0b1011, which is 11 and not 15, so the
        // missing-field error is thrown.
        if ((unreadFlags and 0b1111) != 0b1111) {
            throwMissingFieldException(unreadFlags, 0b1111, descriptor)
        }

        // email maps back to username here, and the assertions hold once all four bits are
        // confirmed.
        return UserDetails(
            userId = userId!!,
            name = name!!,
            username = email!!,
            avatarUrl = pictureUrl,
        )
    }

    override fun serialize(encoder: Encoder, value: UserDetails) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        val playerId = value.userId
        val name = value.name
        val email = value.username
        val pictureUrl = value.avatarUrl

        // Writes in index order: username goes under index 2 from the email local, and a possibly
        // null avatar goes through encodeNullableSerializableElement.
        compositeEncoder.apply {
            encodeStringElement(descriptor, 0, playerId)
            encodeStringElement(descriptor, 1, name)
            encodeStringElement(descriptor, 2, email)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), pictureUrl)
            endStructure(descriptor)
        }
    }

    /**
     * UserDetails is not generic, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
