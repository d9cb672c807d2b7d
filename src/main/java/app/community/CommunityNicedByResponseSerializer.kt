/*
 * Converts CommunityNicedByPage to and from a two-element structure keyed data and paging_token.
 * The data list serializer is taken from CommunityNicedByPage.childSerializers at index 0 in
 * childSerializers, deserialize and serialize alike, so that entry decides how the list is
 * encoded. deserialize builds the page only after both elements have been seen.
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
object CommunityNicedByResponseSerializer : GeneratedSerializer<CommunityNicedByPage> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityNicedByResponse", this, 2).apply {
    addElement("data", false)
    addElement("paging_token", false)
  }

  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
    val argSers = CommunityNicedByPage.childSerializers
    // argSers[0] must be non-null and must serialize List<CommunityConnection>. The unchecked
    // cast in serialize assumes this.
    return arrayOf(argSers[0]!!, String.serializer().nullable)
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CommunityNicedByPage {
    val desc = descriptor
    val dec = decoder.beginStructure(desc)
    var seen: Int = 0
    var data: Any? = null
    var pagingToken: Any? = null
    val argSers = CommunityNicedByPage.childSerializers
    var decoding: Boolean = true
    while (decoding) {
      val index: Int = dec.decodeElementIndex(desc)
      when (index) {
        -1 -> decoding = false
        0 -> {
          data = dec.decodeSerializableElement(desc, 0, argSers[0]!!, data)
          seen = seen or 1
        }
        1 -> {
          pagingToken = dec.decodeNullableSerializableElement(desc, 1, String.serializer(), pagingToken)
          seen = seen or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(desc)
    // all elements are required
    if (3 != (seen and 3)) {
      throwMissingFieldException(seen, 3, desc)
    }
    // The constructor receives the seen mask itself as its first argument, followed by the list
    // and the nullable token.
    return CommunityNicedByPage(seen, (data as List<CommunityConnection>), (pagingToken as String?))
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: CommunityNicedByPage) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    val argSers = CommunityNicedByPage.childSerializers
    // Property names differ from the keys: value.items is written under data and value.cursor
    // under paging_token.
    output.encodeSerializableElement(desc, 0, argSers[0] as KSerializer<List<CommunityConnection>>, value.items as List<CommunityConnection>)
    output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.cursor)
    output.endStructure(desc)
  }

  override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf()
}
