/*
 * Reads and writes the Player.View destination as two elements: an integer player id and an
 * analytics source, both marked required in the descriptor. Decoding loops over the element
 * indices the decoder reports, stores each value, and sets its bit in a mask. It then passes the
 * mask and values to the synthetic constructor, and this method performs no missing-field check of
 * its own. Encoding goes through write$Self.
 */
package navigation.serializers

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PlayerViewSerializer : GeneratedSerializer<ComposeScreens.Player.View> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Player.View",
      this, 2).apply {
    addElement("playerId", isOptional = false)
    addElement("analyticsSource", isOptional = false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer,
      ComposeScreens.Player.View.`$childSerializers`[1])

  override fun deserialize(decoder: Decoder): ComposeScreens.Player.View {
    var index = 0
    // This starts at 0 because an Int cannot be absent. The mask, not this value, records whether
    // playerId was actually read.
    var local0 = 0
    var local1: MixpanelEventSource? = null
    var input_1_mask0 = 0
    val input = decoder.beginStructure(descriptor)
    val childSerializers = ComposeScreens.Player.View.`$childSerializers`
    do {
      index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break
        0 -> {
          // The id is read as a primitive int, so null is not a valid value for this element.
          local0 = input.decodeIntElement(descriptor, 0)
          input_1_mask0 = input_1_mask0 or 0b1
        }
        1 -> {
          // The source's serializer comes from the class's own $childSerializers table, and the
          // nullable cast lets a null result through.
          local1 = input.decodeSerializableElement(descriptor, 1, childSerializers[1],
              local1) as MixpanelEventSource?
          input_1_mask0 = input_1_mask0 or 0b10
        }
        else -> throw UnknownFieldException(index)
      }
    } while (true)
    input.endStructure(descriptor)
    // Example: input carrying only playerId 42 gives a mask of 0b01, and local1 is still null.
    return ComposeScreens.Player.View(
      input_1_mask0,
      local0,
      local1,
      null)
  }

  override fun serialize(encoder: Encoder, `value`: ComposeScreens.Player.View) {
    val output = encoder.beginStructure(descriptor)
    ComposeScreens.Player.View.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
