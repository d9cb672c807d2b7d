/*
 * Serializes the Community.WeltaZo destination as three elements: a required community scorecard
 * id string, a nullable post author id, and an analytics source. The source's serializer comes
 * from the class's own $childSerializers table. deserialize records each element read in a
 * three-bit mask and builds the object through the synthetic constructor. serialize delegates to
 * write$Self.
 */
package navigation.serializers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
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

object WeltaZoSerializer : GeneratedSerializer<ComposeScreens.Community.WeltaZo> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Community.WeltaZo",
      this, 3).apply {
    addElement("communityScorecardId", isOptional = false)
    addElement("postAuthorId", isOptional = false)
    // All three keys are declared required, including the nullable postAuthorId.
    addElement("source", isOptional = false)
  }

  /**
   * Index 2 reuses the class's serializer instead of naming one here. This keeps decoding of the
   * source consistent with what write$Self emits.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      StringSerializer.nullable, ComposeScreens.Community.WeltaZo.`$childSerializers`[2])

  override fun deserialize(decoder: Decoder): ComposeScreens.Community.WeltaZo {
    var index = 0
    var local0: String? = null
    var local1: String? = null
    var local2: MixpanelEventSource? = null
    var input_1_mask0 = 0
    val input = decoder.beginStructure(descriptor)
    // The table is fetched once before the loop and then indexed for element 2.
    val childSerializers = ComposeScreens.Community.WeltaZo.`$childSerializers`
    do {
      index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break
        0 -> {
          // This reads a non-null string, so the scorecard id can never decode to null.
          local0 = input.decodeStringElement(descriptor, 0)
          input_1_mask0 = input_1_mask0 or 0b1
        }
        1 -> {
          local1 = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer,
              local1)
          input_1_mask0 = input_1_mask0 or 0b10
        }
        2 -> {
          // The value is cast to the nullable type, so a null from the child serializer passes
          // through unchanged.
          local2 = input.decodeSerializableElement(descriptor, 2, childSerializers[2],
              local2) as MixpanelEventSource?
          input_1_mask0 = input_1_mask0 or 0b100
        }
        else -> throw UnknownFieldException(index)
      }
    } while (true)
    input.endStructure(descriptor)
    // Example: a post with only communityScorecardId and source present gives a mask of 0b101 = 5,
    // and local1 is still null.
    return ComposeScreens.Community.WeltaZo(
      input_1_mask0,
      local0,
      local1,
      local2,
      null)
  }

  override fun serialize(encoder: Encoder, `value`: ComposeScreens.Community.WeltaZo) {
    val output = encoder.beginStructure(descriptor)
    ComposeScreens.Community.WeltaZo.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
