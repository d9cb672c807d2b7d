/*
 * Converts ScorecardCelebration to and from a six-element structure keyed celebration_type,
 * message_self, message_others, color, icon and granularity. The descriptor fixes each key's
 * element index, and childSerializers, the when branches and the encode calls all use those same
 * indices. deserialize reads elements in whatever order the decoder yields them and records each
 * one in a bitmask. serialize writes all six in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.community

import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CommunityCelebrationSerializer : GeneratedSerializer<ScorecardCelebration> {
  /**
   * Every element is added with optional set to false, so the granularity key must be present in
   * the input even though its value may be null.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityCelebration", this, 6).apply {
    addElement("celebration_type", false)
    addElement("message_self", false)
    addElement("message_others", false)
    addElement("color", false)
    addElement("icon", false)
    addElement("granularity", false)
  }

  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
    return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable)
  }

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ScorecardCelebration {
    val desc = descriptor
    val dec = decoder.beginStructure(desc)
    // Bit n of seen is set when element n is read, so with six elements the full mask is 63
    // (binary 111111).
    var seen: Int = 0
    var celebrationType: Any? = null
    var messageSelf: Any? = null
    var messageOthers: Any? = null
    var color: Any? = null
    var icon: Any? = null
    var granularity: Any? = null
    var decoding: Boolean = true
    while (decoding) {
      val index: Int = dec.decodeElementIndex(desc)
      when (index) {
        -1 -> decoding = false
        0 -> {
          celebrationType = dec.decodeStringElement(desc, 0)
          seen = seen or 1
        }
        1 -> {
          messageSelf = dec.decodeStringElement(desc, 1)
          seen = seen or 2
        }
        2 -> {
          messageOthers = dec.decodeStringElement(desc, 2)
          seen = seen or 4
        }
        3 -> {
          color = dec.decodeStringElement(desc, 3)
          seen = seen or 8
        }
        4 -> {
          icon = dec.decodeStringElement(desc, 4)
          seen = seen or 16
        }
        5 -> {
          granularity = dec.decodeNullableSerializableElement(desc, 5, String.serializer(), granularity)
          seen = seen or 32
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(desc)
    // all elements are required
    if (63 != (seen and 63)) {
      throwMissingFieldException(seen, 63, desc)
    }
    // Keys map to differently named properties: color becomes themeId, icon becomes iconId and
    // celebration_type becomes type. The non-null casts are reached only after the mask check
    // shows that every string element was decoded.
    return ScorecardCelebration(messageOthers = (messageOthers as String), messageSelf = (messageSelf as String), themeId = (color as String), iconId = (icon as String), type = (celebrationType as String), granularity = (granularity as String?))
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: ScorecardCelebration) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    output.encodeStringElement(desc, 0, value.type)
    output.encodeStringElement(desc, 1, value.messageSelf)
    output.encodeStringElement(desc, 2, value.messageOthers)
    output.encodeStringElement(desc, 3, value.themeId)
    output.encodeStringElement(desc, 4, value.iconId)
    output.encodeNullableSerializableElement(desc, 5, String.serializer(), value.granularity)
    output.endStructure(desc)
  }

  override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf()
}
