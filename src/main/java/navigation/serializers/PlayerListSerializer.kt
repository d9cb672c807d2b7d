/*
 * Converts the Player.List navigation destination to and from any kotlinx.serialization format,
 * using a two-element descriptor: a nullable player id and an analytics source. Decoding accepts
 * elements in whatever order the decoder reports them and records each one read in a bit mask. It
 * then passes the values and the mask to the class's synthetic constructor, which uses the mask to
 * decide which properties keep their defaults. Encoding is handed entirely to the class's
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

object PlayerListSerializer : GeneratedSerializer<ComposeScreens.Player.List> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.Player.List",
      this, 2).apply {
    // Input must use this exact hyphenated key. Because the element is optional, a missing key
    // only leaves bit 0 clear.
    addElement("player-id", isOptional = true)
    addElement("analyticsSource", isOptional = true)
  }

  /**
   * The order must match the descriptor. Index 1 takes the class's own serializer for the source
   * instead of naming one here.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
      ComposeScreens.Player.List.`$childSerializers`[1])

  override fun deserialize(decoder: Decoder): ComposeScreens.Player.List {
    var index = 0
    var local0: String? = null
    var local1: MixpanelEventSource? = null
    var input_1_mask0 = 0
    val input = decoder.beginStructure(descriptor)
    val childSerializers = ComposeScreens.Player.List.`$childSerializers`
    do {
      // -1 is the decoder's done signal, and it is the only way out of the loop.
      index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break
        0 -> {
          local0 = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer,
              local0)
          // Example: input with only player-id gives a mask of 0b01 = 1, and input with both keys
          // gives 0b11 = 3.
          input_1_mask0 = input_1_mask0 or 0b1
        }
        1 -> {
          local1 = input.decodeSerializableElement(descriptor, 1, childSerializers[1],
              local1) as MixpanelEventSource?
          input_1_mask0 = input_1_mask0 or 0b10
        }
        else -> throw UnknownFieldException(index)
      }
    } while (true)
    input.endStructure(descriptor)
    // The mask comes first so the constructor can tell a value that was never read from an
    // explicit null.
    return ComposeScreens.Player.List(
      input_1_mask0,
      local0,
      local1,
      null)
  }

  override fun serialize(encoder: Encoder, `value`: ComposeScreens.Player.List) {
    val output = encoder.beginStructure(descriptor)
    ComposeScreens.Player.List.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  /**
   * Player.List has no type parameters, so this array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
