/*
 * Serializes the SelectPlayers destination as six nullable elements: course id and name, layout id
 * and name, and a custom course name and hole count. Each key is declared required, but each may
 * hold null. deserialize reads keys in any order into six locals and sets one mask bit per key
 * read, then hands the mask and values to the synthetic constructor. serialize delegates to
 * write$Self. The descriptor, childSerializers and the when branches all follow the same index
 * order 0 to 5, so adding or moving a property means changing all three together.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SelectPlayersSerializer : GeneratedSerializer<ComposeScreens.ScorecardSetup.SelectPlayers> {
  override val descriptor: SerialDescriptor = 
      PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.SelectPlayers",
      this, 6).apply {
    addElement("courseId", isOptional = false)
    addElement("courseName", isOptional = false)
    addElement("layoutId", isOptional = false)
    addElement("layoutName", isOptional = false)
    addElement("customCourseName", isOptional = false)
    addElement("customCourseHoleCount", isOptional = false) }

  /**
   * Every element is nullable, and each is an Int or a String according to its position. This
   * array must line up with the descriptor's indices.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      IntSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable)

  override fun deserialize(decoder: Decoder): ComposeScreens.ScorecardSetup.SelectPlayers {
    var index = 0
    // All six locals start as null. The mask, not these nulls, tells the constructor which keys
    // were read.
    var local0: Int? = null
    var local1: String? = null
    var local2: Int? = null
    var local3: String? = null
    var local4: String? = null
    var local5: Int? = null
    var input_1_mask0 = 0
    val input = decoder.beginStructure(descriptor)
    do {
      index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break
        0 -> {
          local0 = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer,
              local0)
          // Bit n stands for element n, from 0b1 for courseId up to 0b100000 for
          // customCourseHoleCount.
          input_1_mask0 = input_1_mask0 or 0b1
        }
        1 -> {
          local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer,
              local1)
          input_1_mask0 = input_1_mask0 or 0b10
        }
        2 -> {
          local2 = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer,
              local2)
          input_1_mask0 = input_1_mask0 or 0b100
        }
        3 -> {
          local3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer,
              local3)
          input_1_mask0 = input_1_mask0 or 0b1000
        }
        4 -> {
          local4 = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer,
              local4)
          input_1_mask0 = input_1_mask0 or 0b10000
        }
        5 -> {
          local5 = input.decodeNullableSerializableElement(descriptor, 5, IntSerializer,
              local5)
          // Example: a standard course with courseId, courseName, layoutId and layoutName gives
          // 0b001111 = 15. A custom course with only the last two keys gives 0b110000 = 48.
          input_1_mask0 = input_1_mask0 or 0b100000
        }
        else -> throw UnknownFieldException(index)
      }
    } while (true)
    input.endStructure(descriptor)
    // The mask comes before the six values, in the same order the constructor takes them.
    return ComposeScreens.ScorecardSetup.SelectPlayers(
      input_1_mask0,
      local0,
      local1,
      local2,
      local3,
      local4,
      local5,
      null)
  }

  override fun serialize(encoder: Encoder, `value`: ComposeScreens.ScorecardSetup.SelectPlayers) {
    val output = encoder.beginStructure(descriptor)
    ComposeScreens.ScorecardSetup.SelectPlayers.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
