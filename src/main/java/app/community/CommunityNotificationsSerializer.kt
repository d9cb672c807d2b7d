/*
 * Converts CommunityNotifications to and from a four-element structure: a data list, the unread
 * and unseen counts, and a nullable paging token. The list serializer comes from
 * CommunityNotifications.Companion.childSerializers at index 0, and the other three elements use
 * built-in serializers. deserialize gathers elements in any order into a bitmask and constructs
 * the result only when all four were seen. serialize writes them back in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CommunityNotificationsSerializer : GeneratedSerializer<CommunityNotifications> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityNotifications", this, 4).apply {
    addElement("data", false)
    addElement("unread_count", false)
    addElement("unseen_count", false)
    addElement("paging_token", false)
  }

  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
    val argSers = CommunityNotifications.Companion.childSerializers
    return arrayOf(argSers[0]!!, Int.serializer(), Int.serializer(), String.serializer().nullable)
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CommunityNotifications {
    val desc = descriptor
    val dec = decoder.beginStructure(desc)
    var seen: Int = 0
    // The counts start at 0 only as placeholders, because the mask check below stops them from
    // reaching the constructor unless both were actually decoded.
    var unreadCount: Int = 0
    var unseenCount: Int = 0
    var data: Any? = null
    var pagingToken: Any? = null
    val argSers = CommunityNotifications.Companion.childSerializers
    var decoding: Boolean = true
    while (decoding) {
      val index: Int = dec.decodeElementIndex(desc)
      when (index) {
        -1 -> decoding = false
        0 -> {
          // argSers[0] must be non-null and must decode a List<CommunityNotificationsData>, as the
          // constructor cast assumes.
          data = dec.decodeSerializableElement(desc, 0, argSers[0]!!, data)
          seen = seen or 1
        }
        1 -> {
          unreadCount = dec.decodeIntElement(desc, 1)
          seen = seen or 2
        }
        2 -> {
          unseenCount = dec.decodeIntElement(desc, 2)
          seen = seen or 4
        }
        3 -> {
          pagingToken = dec.decodeNullableSerializableElement(desc, 3, String.serializer(), pagingToken)
          seen = seen or 8
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(desc)
    // all elements are required
    if (15 != (seen and 15)) {
      throwMissingFieldException(seen, 15, desc)
    }
    // Arguments are passed by position in this order: list, unread count, unseen count, token.
    // Swapping the two Int counts would not be caught by the compiler.
    return CommunityNotifications((data as List<CommunityNotificationsData>), unreadCount, unseenCount, (pagingToken as String?))
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: CommunityNotifications) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    val argSers = CommunityNotifications.Companion.childSerializers
    // value.communityNotificationsData is written under the data key.
    output.encodeSerializableElement(desc, 0, argSers[0] as KSerializer<List<CommunityNotificationsData>>, value.communityNotificationsData)
    output.encodeIntElement(desc, 1, value.unreadCount)
    output.encodeIntElement(desc, 2, value.unseenCount)
    output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.pagingToken)
    output.endStructure(desc)
  }

  override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf()
}
