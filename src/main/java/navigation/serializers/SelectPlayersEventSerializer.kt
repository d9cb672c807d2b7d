/*
 * Serializes the SelectPlayersEvent destination, which carries one required string,
 * argsJsonString. Both directions are written out by hand rather than delegated. Decoding checks
 * the mask itself and builds the object through the one-argument constructor, and encoding writes
 * the single string directly. The file-level suppressions and opt-in make the internal
 * generated-serializer types and throwMissingFieldException usable here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package navigation.serializers

import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object SelectPlayersEventSerializer : GeneratedSerializer<ComposeScreens.ScorecardSetup.SelectPlayersEvent> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.SelectPlayersEvent",
      this, 1).apply {
    addElement("argsJsonString", isOptional = false)
  }

  /**
   * There is one non-null string serializer, matching element 0 of the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

  override fun deserialize(decoder: Decoder): ComposeScreens.ScorecardSetup.SelectPlayersEvent {
    var index = 0
    var local0: String? = null
    // Bit 0 is set once the string is read. Input without it leaves the mask at 0, and the
    // element is reported as missing.
    var input_1_mask0 = 0
    val input = decoder.beginStructure(descriptor)
    do {
      index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break
        0 -> {
          // A repeated key simply overwrites the earlier value.
          local0 = input.decodeStringElement(descriptor, 0)
          input_1_mask0 = input_1_mask0 or 0b1
        }
        else -> throw UnknownFieldException(index)
      }
    } while (true)
    input.endStructure(descriptor)
    // The check runs after endStructure, so the whole structure has been consumed before the
    // failure is raised. Since only bit 0 can be set, the mask is 0 or 1. A mask of 0 throws here,
    // so the !! below never meets null.
    if (input_1_mask0 != 1) throwMissingFieldException(input_1_mask0, 1, descriptor)
    return ComposeScreens.ScorecardSetup.SelectPlayersEvent(local0!!)
  }

  override fun serialize(encoder: Encoder, `value`: ComposeScreens.ScorecardSetup.SelectPlayersEvent) {
    val output = encoder.beginStructure(descriptor)
    // Only element 0 is written, and its index must match the descriptor.
    output.encodeStringElement(descriptor, 0, value.argsJsonString)
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
