// Uses the serialization plugin's internal helper classes directly.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes HomeFeed as three elements: the item list at index 0 and the two nullable
 * strings at 1 and 2. Bits 1, 2 and 4 record which of them were read.
 */
object HomeFeedSerializer : GeneratedSerializer<HomeFeed> {
  /**
   * All three elements are non-optional even though two are nullable. As far as this code goes,
   * each key must appear, though its value may be null.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName =
      "com.fenvilin.android.networking.api.feed.models.HomeFeed", generatedSerializer = this, elementsCount = 3).apply {
      this.addElement(name = "data", isOptional = false)
      this.addElement(name = "paging_token", isOptional = false)
      this.addElement(name = "sort_seed", isOptional = false)
  }

  /**
   * Index 0 is force-unwrapped from HomeFeed.serializers, so that companion entry must stay
   * non-null. Indices 1 and 2 are nullable strings.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(HomeFeed.serializers[0]!!,
      StringSerializer.nullable, StringSerializer.nullable)


  public override fun deserialize(decoder: Decoder): HomeFeed {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)
    // Shared companion array; entry 0 is cast unchecked below to a serializer of List<FeedItem>.
    val serializers: Array<KSerializer<*>?> = HomeFeed.serializers

    var feedResults: List<FeedItem>? = null
    var pagingToken: String? = null
    var sortSeed: String? = null
    var seen1: Int = 0

    var input_element_cbo_1: Boolean = true
    while(input_element_cbo_1) {
      val input_index_0: Int = composite.decodeElementIndex(descriptor = descriptor)
      when(input_index_0) {
        -1 -> input_element_cbo_1 = false

        0 -> {
          // The list read so far is passed as previousValue, so a repeated data key gives the list
          // serializer the earlier result.
          feedResults = composite.decodeSerializableElement(descriptor = descriptor, index = 0,
              deserializer = serializers[0] as KSerializer<List<FeedItem>>, previousValue = feedResults)
          seen1 = seen1 or 1
        }

        1 -> {
          // A null value is accepted and still sets bit 2, as sort_seed does with bit 4.
          pagingToken = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 1,
              deserializer = StringSerializer, previousValue = pagingToken)
          seen1 = seen1 or 2
        }

        2 -> {
          sortSeed = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 2,
              deserializer = StringSerializer, previousValue = sortSeed)
          seen1 = seen1 or 4
        }

        else -> throw UnknownFieldException(index = input_index_0)

      }

    }
    composite.endStructure(descriptor = descriptor)
    // Requires a masked value of 7. Example: input with data and sort_seed but no paging_token
    // gives 1 or 4 = 5, so a missing-field exception is thrown even though pagingToken may be
    // null. With all three keys and paging_token null, the mask is 7 and pagingToken is null.
    if(7 != seen1 and 7) {
      throwMissingFieldException(seen = seen1, goldenMask = 7, descriptor = HomeFeedSerializer.descriptor)
      throw NullPointerException()
    } else return HomeFeed(feedResults = feedResults!!, pagingToken = pagingToken,
        sortSeed = sortSeed)

  }
  /**
   * Writes all three elements in order. This code passes null strings to the encoder as null and
   * does not leave them out.
   */
  public override fun serialize(encoder: Encoder, `value`: HomeFeed) {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)
    val serializers: Array<KSerializer<*>?> = HomeFeed.serializers

    composite.encodeSerializableElement(descriptor = descriptor, index = 0,
        serializer = serializers[0] as KSerializer<List<FeedItem>>, `value` = `value`.feedResults)
    composite.encodeNullableSerializableElement(descriptor = descriptor, index = 1,
        serializer = StringSerializer, `value` = `value`.pagingToken)
    composite.encodeNullableSerializableElement(descriptor = descriptor, index = 2,
        serializer = StringSerializer, `value` = `value`.sortSeed)
    composite.endStructure(descriptor = descriptor)

  }
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
