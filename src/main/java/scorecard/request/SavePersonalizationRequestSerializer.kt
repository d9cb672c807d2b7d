/*
 * Converts SavePersonalizationRequest to and from a kotlinx.serialization format by hand, element
 * by element. The descriptor fixes eight elements in constructor order, and childSerializers,
 * deserialize and serialize all address them by those same indices. The two list elements take
 * their serializers from the companion's fieldSerializers array. Decoding accepts keys in any
 * order, records each one in a bit mask, and builds the object only after all eight bits are set.
 * The Suppress and OptIn let the file use library declarations that are hidden or marked as
 * internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package scorecard.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SavePersonalizationRequestSerializer: GeneratedSerializer<SavePersonalizationRequest> {
  /**
   * The element names are the encoded keys, and their order defines indices 0 to 7 used below. The
   * count 8 must equal the number of addElement calls. No element is optional, so the nullable
   * fields still have to appear in the input, even if only as null.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.scorecards.requests.SavePersonalizationRequest",
        SavePersonalizationRequestSerializer, 8).also {
        serialDescriptor: PluginGeneratedSerialDescriptor ->
            serialDescriptor.addElement(name = "scorecard_name", isOptional = false)
            serialDescriptor.addElement(name = "description", isOptional = false)
            serialDescriptor.addElement(name = "scorecard_notes", isOptional = false)
            serialDescriptor.addElement(name = "conditions", isOptional = false)
            serialDescriptor.addElement(name = "share_with_community", isOptional = false)
            serialDescriptor.addElement(name = "fun_factor_emoji", isOptional = false)
            serialDescriptor.addElement(name = "labels", isOptional = false)
            serialDescriptor.addElement(name = "show_attachments_on_post", isOptional = false)
    }

  /**
   * Index order matches the descriptor. The .nullable wrappers mark which elements accept null:
   * labels at index 6 does, conditions at index 3 does not.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
          SavePersonalizationRequest.Companion.fieldSerializers[3]!!,
          Boolean.serializer(),
          String.serializer().nullable,
          SavePersonalizationRequest.Companion.fieldSerializers[6]!!.nullable,
          Boolean.serializer(),
      )

  override fun deserialize(decoder: Decoder): SavePersonalizationRequest {
    // Bit n of seenFields is set once element n is decoded; for example, 0x8 means conditions was
    // decoded. The two false starting values are only placeholders, because the mask check rejects
    // input that never supplies them.
    var seenFields = 0
    var name: String? = null
    var description: String? = null
    var notes: String? = null
    var conditions: List<String>? = null
    var shareWithCommunity = false
    var funFactor: String? = null
    var labelIds: List<String>? = null
    var showAttachmentsOnPost = false
    val descriptor: SerialDescriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
      val serializers = SavePersonalizationRequest.Companion.fieldSerializers
    var decoding = true
    while (decoding) {
      // A return of -1 ends the loop, and an index outside 0 to 7 throws UnknownFieldException.
      val index = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        -1 -> {
          decoding = false
        }

        0 -> {
          // An explicit null still counts as present and sets bit 0x1. If the key repeats, the
          // later string wins.
          name = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
              String.serializer(), name)
          seenFields = seenFields or 0x1
        }

        1 -> {
          description = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
              String.serializer(), description)
          seenFields = seenFields or 0x2
        }

        2 -> {
          notes = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
              String.serializer(), notes)
          seenFields = seenFields or 0x4
        }

        3 -> {
          // The value is read as a non-null list, unlike labels at index 6, so null is not
          // accepted for conditions.
          conditions = compositeDecoder.decodeSerializableElement(descriptor, 3, serializers[3]!!,
              conditions)
          seenFields = seenFields or 0x8
        }

        4 -> {
          shareWithCommunity = compositeDecoder.decodeBooleanElement(descriptor, 4)
          seenFields = seenFields or 0x10
        }

        5 -> {
          funFactor = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
              String.serializer(), funFactor)
          seenFields = seenFields or 0x20
        }

        6 -> {
          labelIds = compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
              serializers[6]!!, labelIds)
          seenFields = seenFields or 0x40
        }

        7 -> {
          showAttachmentsOnPost = compositeDecoder.decodeBooleanElement(descriptor, 7)
          seenFields = seenFields or 0x80
        }

        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // All eight elements are required
    if (0xff != (seenFields and 0xff)) {
      // Example: input that omits labels sets every bit except 0x40, giving 0xbf. Since 0xbf and
      // 0xff is 0xbf, not 0xff, this throws a missing-field exception, which takes the names of
      // the absent elements from the descriptor.
      throwMissingFieldException(seenFields, 0xff, descriptor)
    }
    // conditions!! cannot fail here, because bit 0x8 is set only right after a non-null list is
    // assigned.
    return SavePersonalizationRequest(name,
        description, notes, conditions!!, shareWithCommunity, funFactor, labelIds,
        showAttachmentsOnPost)
  }

  override fun serialize(encoder: Encoder, value: SavePersonalizationRequest) {
    val descriptor: SerialDescriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    val serializers = SavePersonalizationRequest.Companion.fieldSerializers
    // All eight elements go to the encoder in index order, nulls included, matching the
    // non-optional descriptor entries.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(),
        value.name)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(),
        value.description)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(),
        value.notes)
    compositeEncoder.encodeSerializableElement(descriptor, 3, serializers[3]!!, value.conditions)
    compositeEncoder.encodeBooleanElement(descriptor, 4, value.shareWithCommunity)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
        value.funFactor)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 6, serializers[6]!!,
        value.labelIds)
    compositeEncoder.encodeBooleanElement(descriptor, 7, value.showAttachmentsOnPost)
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * The request class has no type parameters, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()}
