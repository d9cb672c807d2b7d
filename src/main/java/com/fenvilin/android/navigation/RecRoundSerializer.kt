/*
 * Hand-written kotlinx.serialization serializer that encodes RecRound as a structure of three
 * elements: two player lists with a layout id between them. The file-level suppression and opt-ins
 * give access to the internal GeneratedSerializer interface. serialize writes the elements in
 * index order. deserialize accepts them in whatever order the decoder yields, records each index
 * it sees in a bit mask, and builds the result only once every bit is present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.fenvilin.android.navigation

import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.FinalizeArgs.RecRound
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object RecRoundSerializer : GeneratedSerializer<RecRound> {
  /**
   * A single list serializer serves elements 0 and 2, so both list elements share one descriptor.
   */
  private val entryPlayersSerializer: KSerializer<List<ScorecardEntryPlayer>> =
      ListSerializer(ScorecardEntryPlayer.serializer())

  /**
   * These element indexes are the ones deserialize switches on and serialize writes, so reordering
   * them changes the index-to-field mapping on both sides.
   */
  public override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.FinalizeArgs.RecRound") {
          element("entryPlayerList", entryPlayersSerializer.descriptor)
          element("layoutId", Int.serializer().descriptor)
          element("entryPlayersList", entryPlayersSerializer.descriptor)
      }

  /**
   * Returned in the same index order as the descriptor elements.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      entryPlayersSerializer,
      Int.serializer(),
      entryPlayersSerializer,
  )

  public override fun deserialize(decoder: Decoder): RecRound {
    val dec = decoder.beginStructure(descriptor)
    var `field$entryPlayerList`: List<ScorecardEntryPlayer>? = null
    var `field$layoutId`: Int? = null
    var `field$entryPlayersList`: List<ScorecardEntryPlayer>? = null
    // Bit n is set once element n is decoded, so seeing all three elements gives 0b111 = 7.
    var bitMask0 = 0
    var done = false
    while (!done) {
      val index = dec.decodeElementIndex(descriptor)
      when(index) {
        CompositeDecoder.DECODE_DONE -> done = true
        0 -> {
          // The previous value is passed so that the list serializer can merge a repeated element
          // into it.
          `field$entryPlayerList` = dec.decodeSerializableElement(
              descriptor, 0, entryPlayersSerializer, `field$entryPlayerList`)
          bitMask0 = bitMask0 or (1 shl 0)
        }
        1 -> {
          `field$layoutId` = dec.decodeIntElement(descriptor, 1)
          bitMask0 = bitMask0 or (1 shl 1)
        }
        2 -> {
          `field$entryPlayersList` = dec.decodeSerializableElement(
              descriptor, 2, entryPlayersSerializer, `field$entryPlayersList`)
          bitMask0 = bitMask0 or (1 shl 2)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // All three elements are required
    if ((bitMask0 and 0x1) == 0) throw MissingFieldException(
        descriptor.getElementName(0), descriptor.serialName)
    // The flag checks run in argument order, so a missing layoutId is reported before a missing
    // entryPlayersList, and the !! cannot fail once the matching bit is set.
    return RecRound(
        if ((bitMask0 and 0x2) == 0) throw MissingFieldException(
            descriptor.getElementName(1), descriptor.serialName) else `field$layoutId`!!,
        if ((bitMask0 and 0x4) == 0) throw MissingFieldException(
            descriptor.getElementName(2), descriptor.serialName) else `field$entryPlayersList`!!)
  }

  public override fun serialize(encoder: Encoder, `value`: RecRound) {
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0, entryPlayersSerializer, value.entryPlayerList)
    output.encodeIntElement(descriptor, 1, value.layoutId)
    output.encodeSerializableElement(descriptor, 2, entryPlayersSerializer, value.entryPlayersList)
    output.endStructure(descriptor)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
