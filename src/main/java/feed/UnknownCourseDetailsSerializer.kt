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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes UnknownCourseDetails as one optional element, course_name, at index 0.
 */
object UnknownCourseDetailsSerializer : GeneratedSerializer<UnknownCourseDetails> {
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName =
      "com.fenvilin.android.networking.api.feed.models.FeedPostCourseDetails.Unknown", generatedSerializer = this, elementsCount = 1).apply {
      // Marked optional because courseName has a default, so input without course_name is
      // accepted.
      this.addElement(name = "course_name", isOptional = true)
      
  }

  /**
   * Single element serializer, matching index 0 in both coding methods.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)


  public override fun deserialize(decoder: Decoder): UnknownCourseDetails {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)

    var courseName: String? = null
    // Bit 1 marks that course_name was read.
    var seen1: Int = 0

    var input_element_cbo_1: Boolean = true
    while(input_element_cbo_1) {
      val input_index_0: Int = composite.decodeElementIndex(descriptor = descriptor)
      when(input_index_0) {
        -1 -> input_element_cbo_1 = false

        0 -> {
          // A repeated key overwrites the earlier name.
          courseName = composite.decodeStringElement(descriptor = descriptor, index = 0)
          seen1 = seen1 or 1
        }

        else -> throw UnknownFieldException(index = input_index_0)

      }

    }
    composite.endStructure(descriptor = descriptor)
    // If bit 1 was never set, the no-argument constructor supplies the declared default. Otherwise
    // the decoded name is used, so an object with no elements decodes to the default name.
    if(0 == seen1 and 1) return UnknownCourseDetails() else return UnknownCourseDetails(courseName = courseName!!)

  }
  public override fun serialize(encoder: Encoder, `value`: UnknownCourseDetails) {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)

    // The name is written only when the format asks for defaults or when the name differs from the
    // default. A default name therefore leaves the object with no elements, and that object
    // decodes back to the same default.
    if(composite.shouldEncodeElementDefault(descriptor = descriptor, index = 0) ||
        `value`.courseName != "")
          composite.encodeStringElement(descriptor = descriptor, index = 0, `value` = `value`.courseName)

    composite.endStructure(descriptor = descriptor)

  }
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
