/*
 * Converts CommunityFeedPlayerDetails to and from any kotlinx.serialization format, with five
 * elements at fixed indices set by the descriptor. Decoding takes elements in whatever order the
 * decoder reports them and records each index it sees as one bit. It builds the object only once
 * all five bits are set. Encoding writes the five elements in index order. The participant list
 * goes through the serializer stored at index 0 of the data class's companion array, in both
 * directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.community

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

object CommunityFeedPlayerDetailsSerializer : kotlinx.serialization.internal.GeneratedSerializer<CommunityFeedPlayerDetails> {
   override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
   init {
      // Each element is declared with optional set to false, so every one must appear in the
      // input; the names match the data class's SerialName values and their order gives the
      // indices used below.
      val serialDesc = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityFeedPlayerDetails", CommunityFeedPlayerDetailsSerializer, 5)
      serialDesc.addElement("featured_participants", false)
      serialDesc.addElement("other_count", false)
      serialDesc.addElement("team_size", false)
      serialDesc.addElement("includes_self", false)
      serialDesc.addElement("self_is_hidden", false)
      descriptor = serialDesc
   }
   /**
    * Entries line up with descriptor indices; only team_size is wrapped with nullable, matching
    * the Int? property.
    */
   override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>>{
    return arrayOf(
        CommunityFeedPlayerDetails.serializers[0]!!, 
        Int.serializer(), 
        Int.serializer().nullable, 
        Boolean.serializer(), 
        Boolean.serializer())
   }
   override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>>{
    return emptyArray()
   }
   override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CommunityFeedPlayerDetails{
    // Bit 0x1 marks featured_participants and each later element takes the next power of two, up
    // to 0x10 for self_is_hidden, so all five together give 31.
    var bitMask1 = 0
    var localfeatured_participants: List<feed.FeedPlayerDetails>? = null
    var localother_count: Int? = null
    var localteam_size: Int? = null
    var localincludes_self: Boolean? = null
    var localself_is_hidden: Boolean? = null
    val localserialDesc = descriptor
    val structDecoder = decoder.beginStructure(localserialDesc)
    var done = false
    while (!done) {
    val i = structDecoder.decodeElementIndex(localserialDesc)
      when (i) {
        0 -> {
          // The value read so far is handed back in, so a repeated key is decoded with it as the
          // previous value rather than starting from null.
          localfeatured_participants = structDecoder.decodeSerializableElement(localserialDesc, 0, CommunityFeedPlayerDetails.serializers[0] as kotlinx.serialization.KSerializer<List<feed.FeedPlayerDetails>>, localfeatured_participants)
          bitMask1 = bitMask1 or 0x1
        }
        1 -> {
          localother_count = structDecoder.decodeIntElement(localserialDesc, 1)
          bitMask1 = bitMask1 or 0x2
        }
        2 -> {
          // A null team_size still sets its bit, so an explicit null passes the check below and
          // only an absent key fails.
          localteam_size = structDecoder.decodeNullableSerializableElement(localserialDesc, 2, Int.serializer(), localteam_size)
          bitMask1 = bitMask1 or 0x4
        }
        3 -> {
          localincludes_self = structDecoder.decodeBooleanElement(localserialDesc, 3)
          bitMask1 = bitMask1 or 0x8
        }
        4 -> {
          localself_is_hidden = structDecoder.decodeBooleanElement(localserialDesc, 4)
          bitMask1 = bitMask1 or 0x10
        }
        -1 -> done = true
        else -> throw kotlinx.serialization.UnknownFieldException(i)
      }
    }
    structDecoder.endStructure(localserialDesc)
    // If other_count never appeared, bitMask1 is 29 (0x1|0x4|0x8|0x10), the check fails and the
    // library reports the missing names from the descriptor.
    if((31 and bitMask1) != 31){
      kotlinx.serialization.internal.throwMissingFieldException(bitMask1, 31, localserialDesc)
    }
    // The casts on non-null fields depend on the mask check above; team_size is passed through
    // uncast because it may be null.
    @Suppress("UNCHECKED_CAST")
    return CommunityFeedPlayerDetails(
        localfeatured_participants as List<feed.FeedPlayerDetails>,
        localother_count as Int,
        localteam_size,
        localincludes_self as Boolean,
        localself_is_hidden as Boolean)
   }
   override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: CommunityFeedPlayerDetails){
    val localserialDesc = descriptor
    val structEncoder = encoder.beginStructure(localserialDesc)
    structEncoder.encodeSerializableElement(localserialDesc, 0, CommunityFeedPlayerDetails.serializers[0] as kotlinx.serialization.KSerializer<List<feed.FeedPlayerDetails>>, value.featuredParticipants)
    structEncoder.encodeIntElement(localserialDesc, 1, value.otherCount)
    structEncoder.encodeNullableSerializableElement(localserialDesc, 2, Int.serializer(), value.teamSize)
    structEncoder.encodeBooleanElement(localserialDesc, 3, value.includesSelf)
    structEncoder.encodeBooleanElement(localserialDesc, 4, value.selfIsHidden)
    structEncoder.endStructure(localserialDesc)
   }
}
