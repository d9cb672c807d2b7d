/*
 * Converts CommunityPostAuthor to and from a five-element structure keyed user_id, name, username,
 * avatar_url and subscription_status. The three plain strings are decoded as strings and
 * avatar_url through a nullable string serializer. subscription_status uses the serializer at
 * index 4 of CommunityPostAuthor.serializers. deserialize records each element read as a bit in
 * seen and rejects input that lacks any key, while serialize emits all five in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import com.fenvilin.android.networking.api.feed.models.community.CommunitySubscriptionStatus
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CommunityPostAuthorSerializer : GeneratedSerializer<CommunityPostAuthor> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityPostAuthor", this, 5).apply {
    addElement("user_id", false)
    addElement("name", false)
    addElement("username", false)
    addElement("avatar_url", false)
    addElement("subscription_status", false)
  }

  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
    val argSers = CommunityPostAuthor.Companion.serializers
    // The !! on argSers[4] throws if the companion's slot 4 is null. deserialize and serialize
    // read the same slot.
    return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, argSers[4]!!)
  }

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CommunityPostAuthor {
    val desc = descriptor
    val dec = decoder.beginStructure(desc)
    // The values 1, 2, 4, 8 and 16 stand for indices 0 to 4, and all five together make 31.
    var seen: Int = 0
    var userId: Any? = null
    var name: Any? = null
    var username: Any? = null
    var avatarUrl: Any? = null
    var subscriptionStatus: Any? = null
    val argSers = CommunityPostAuthor.Companion.serializers
    var decoding: Boolean = true
    while (decoding) {
      val index: Int = dec.decodeElementIndex(desc)
      when (index) {
        -1 -> decoding = false
        0 -> {
          userId = dec.decodeStringElement(desc, 0)
          seen = seen or 1
        }
        1 -> {
          name = dec.decodeStringElement(desc, 1)
          seen = seen or 2
        }
        2 -> {
          username = dec.decodeStringElement(desc, 2)
          seen = seen or 4
        }
        3 -> {
          // The value may be null, but the avatar_url key must still appear because the mask check
          // below counts it.
          avatarUrl = dec.decodeNullableSerializableElement(desc, 3, String.serializer(), avatarUrl)
          seen = seen or 8
        }
        4 -> {
          subscriptionStatus = dec.decodeSerializableElement(desc, 4, argSers[4]!!, subscriptionStatus)
          seen = seen or 16
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(desc)
    // all elements are required
    if (31 != (seen and 31)) {
      throwMissingFieldException(seen, 31, desc)
    }
    // The subscription status cast relies on argSers[4] producing a CommunitySubscriptionStatus.
    return CommunityPostAuthor((userId as String), (name as String), (username as String), (avatarUrl as String?), (subscriptionStatus as CommunitySubscriptionStatus))
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: CommunityPostAuthor) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    val argSers = CommunityPostAuthor.Companion.serializers
    output.encodeStringElement(desc, 0, value.userId)
    output.encodeStringElement(desc, 1, value.name)
    output.encodeStringElement(desc, 2, value.username)
    output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.avatarUrl)
    output.encodeSerializableElement(desc, 4, argSers[4] as KSerializer<CommunitySubscriptionStatus>, value.subscriptionStatus)
    output.endStructure(desc)
  }

  override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf()
}
