/*
 * Converts CommunityRoundEntry.Activity to and from a one-element structure whose only key,
 * player_details, is handled by PlayerTypeSerializer.instance. deserialize loops until the decoder
 * reports the end, fails if the key never appeared, and wraps the decoded value in a new Activity.
 * serialize writes that single element.
 */
package app.community

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CommunityRoundEntryActivitySerializer : GeneratedSerializer<CommunityRoundEntry.Activity> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityRoundEntry.Activity", this, 1).apply {
    addElement("player_details", false)
  }

  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
    return arrayOf(PlayerTypeSerializer.instance)
  }

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CommunityRoundEntry.Activity {
    val desc = descriptor
    val dec = decoder.beginStructure(desc)
    var seen: Int = 0
    var playerDetails: Any? = null
    var decoding: Boolean = true
    while (decoding) {
      val index: Int = dec.decodeElementIndex(desc)
      when (index) {
        -1 -> decoding = false
        0 -> {
          playerDetails = dec.decodeSerializableElement(desc, 0, PlayerTypeSerializer.instance, playerDetails)
          // A plain assignment is enough because there is only one bit, and a repeated key still
          // leaves seen at 1.
          seen = 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(desc)
    // all elements are required
    if (1 != (seen and 1)) {
      throwMissingFieldException(seen, 1, desc)
    }
    // The cast requires PlayerTypeSerializer.instance to yield a PlayerDetails.
    return CommunityRoundEntry.Activity((playerDetails as PlayerDetails))
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: CommunityRoundEntry.Activity) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    output.encodeSerializableElement(desc, 0, PlayerTypeSerializer.instance, value.playerDetails)
    output.endStructure(desc)
  }

  override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf()
}
