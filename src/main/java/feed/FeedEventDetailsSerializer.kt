// Uses the serialization plugin's internal helper classes directly.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feed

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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes FeedEventDetails as a three-element structure. Element indices 0, 1 and 2 line
 * up across the descriptor, childSerializers, the when branches and the seen bits in deserialize.
 */
object FeedEventDetailsSerializer : GeneratedSerializer<FeedEventDetails> {
  /**
   * Every element is marked non-optional, so deserialize demands all three names. The serial name
   * string is fixed here and does not follow the Kotlin package.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName =
      "com.fenvilin.android.networking.api.feed.models.FeedEventDetails", generatedSerializer = this, elementsCount = 3).apply {
      this.addElement(name = "event_listing_id", isOptional = false)
      this.addElement(name = "name", isOptional = false)
      this.addElement(name = "round_number", isOptional = false)
      
  }

  /**
   * Element serializers in index order. Changing an element's type means changing this array, the
   * descriptor and both coding methods together.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, IntSerializer)


  public override fun deserialize(decoder: Decoder): FeedEventDetails {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)

    var eventListingId: String? = null
    var name: String? = null
    // roundNumber starts at 0 rather than null, so its seen bit, not this value, shows whether it
    // was read.
    var roundNumber: Int = 0
    // Bit mask of elements read: index i sets bit 1 shl i, so all three present gives 7.
    var seen1: Int = 0

    var input_element_cbo_1: Boolean = true
    while(input_element_cbo_1) {
      // A returned -1 ends the loop, and any index outside 0 to 2 throws UnknownFieldException. A
      // repeated key overwrites the earlier value.
      val input_index_0: Int = composite.decodeElementIndex(descriptor = descriptor)
      when(input_index_0) {
        -1 -> input_element_cbo_1 = false

        0 -> {
          eventListingId = composite.decodeStringElement(descriptor = descriptor, index = 0)
          seen1 = seen1 or 1
        }

        1 -> {
          name = composite.decodeStringElement(descriptor = descriptor, index = 1)
          seen1 = seen1 or 2
        }

        2 -> {
          roundNumber = composite.decodeIntElement(descriptor = descriptor, index = 2)
          seen1 = seen1 or 4
        }

        else -> throw UnknownFieldException(index = input_index_0)

      }

    }
    composite.endStructure(descriptor = descriptor)
    // The masked value must equal 7. Example: input with event_listing_id and round_number but no
    // name gives 1 or 4 = 5, so the missing-field exception reports name (bit value 2).
    if(7 != seen1 and 7) {
      throwMissingFieldException(seen = seen1, goldenMask = 7, descriptor = FeedEventDetailsSerializer.descriptor)
      throw NullPointerException()
    } else return FeedEventDetails(eventListingId = eventListingId!!, name = name!!,
        roundNumber = roundNumber)

  }
  /**
   * Writes all three elements in index order, with no defaults to skip.
   */
  public override fun serialize(encoder: Encoder, `value`: FeedEventDetails) {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)

    composite.encodeStringElement(descriptor = descriptor, index = 0, `value` = `value`.eventListingId)
    composite.encodeStringElement(descriptor = descriptor, index = 1, `value` = `value`.name)
    composite.encodeIntElement(descriptor = descriptor, index = 2, `value` = `value`.roundNumber)

    composite.endStructure(descriptor = descriptor)

  }
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
