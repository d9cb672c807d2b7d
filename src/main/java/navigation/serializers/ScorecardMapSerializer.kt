/*
 * Serializes the Community.ScorecardMap destination as three string elements: a polyline summary,
 * a course name and a nullable layout name. deserialize collects whichever elements the decoder
 * reports and tracks them in a three-bit mask. It then passes the mask and the values to the
 * synthetic constructor. serialize defers to write$Self.
 */
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ScorecardMapSerializer : GeneratedSerializer<ComposeScreens.Community.ScorecardMap> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Community.ScorecardMap",
      this, 3).apply {
    addElement("summaryPolyline", isOptional = false)
    addElement("courseName", isOptional = false)
    // The key is required even though its value may be null. Both an absent key and a null value
    // are therefore distinct from a string.
    addElement("layoutName", isOptional = false)
  }

  /**
   * Only index 2 is wrapped in nullable, matching the nullable decode at index 2 below.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer,
      StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): ComposeScreens.Community.ScorecardMap {
    var index = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var input_1_mask0 = 0
    val input = decoder.beginStructure(descriptor)
    do {
      index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break
        0 -> {
          // decodeStringElement returns a non-null String, so indices 0 and 1 never decode to
          // null.
          local0 = input.decodeStringElement(descriptor, 0)
          input_1_mask0 = input_1_mask0 or 0b1
        }
        1 -> {
          local1 = input.decodeStringElement(descriptor, 1)
          input_1_mask0 = input_1_mask0 or 0b10
        }
        2 -> {
          local2 = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer,
              local2)
          // Example: with all three keys present the mask is 0b111 = 7. Without layoutName it is
          // 0b011 = 3, and local2 stays null.
          input_1_mask0 = input_1_mask0 or 0b100
        }
        else -> throw UnknownFieldException(index)
      }
    } while (true)
    input.endStructure(descriptor)
    // Locals that were never read arrive here as null, and the mask tells the constructor which
    // ones were actually set.
    return ComposeScreens.Community.ScorecardMap(
      input_1_mask0,
      local0,
      local1,
      local2,
      null)
  }

  override fun serialize(encoder: Encoder, `value`: ComposeScreens.Community.ScorecardMap) {
    val output = encoder.beginStructure(descriptor)
    ComposeScreens.Community.ScorecardMap.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
