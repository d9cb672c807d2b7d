/*
 * Reads and writes a NiceReaction with four string fields and a nullable avatar URL at indices 0
 * to 4. deserialize accepts the elements in any order and marks each with one bit. It throws
 * unless every bit is present. serialize writes all five, in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.community

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Serializer for NiceReaction. Its five elements are all required.
 */
object CommunityFeedReactionNiceSerializer : kotlinx.serialization.internal.GeneratedSerializer<NiceReaction> {
   override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
   init {
      // Element names are the wire keys; the index order here must match the when branches in
      // deserialize and the calls in serialize.
      val serialDesc = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityFeedReaction.NiceReaction", CommunityFeedReactionNiceSerializer, 5)
      serialDesc.addElement("reaction_id", false)
      serialDesc.addElement("user_id", false)
      serialDesc.addElement("username", false)
      serialDesc.addElement("display_name", false)
      serialDesc.addElement("avatar_url", false)
      descriptor = serialDesc
   }
   /**
    * Only avatar_url is wrapped with nullable, matching its one String? property.
    */
   override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>>{
    return arrayOf(
        String.serializer(), 
        String.serializer(), 
        String.serializer(), 
        String.serializer(), 
        String.serializer().nullable)
   }
   override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>>{
    return emptyArray()
   }
   override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): NiceReaction{
    // Bits 0x1 to 0x10 track reaction_id through avatar_url in index order, so a complete read
    // gives 31.
    var bitMask1 = 0
    var localreactionId: String? = null
    var localuserId: String? = null
    var localusername: String? = null
    var localdisplayName: String? = null
    var localavatarUrl: String? = null
    val localserialDesc = descriptor
    val structDecoder = decoder.beginStructure(localserialDesc)
    var done = false
    while (!done) {
    val i = structDecoder.decodeElementIndex(localserialDesc)
      when (i) {
        0 -> {
          localreactionId = structDecoder.decodeStringElement(localserialDesc, 0)
          bitMask1 = bitMask1 or 0x1
        }
        1 -> {
          localuserId = structDecoder.decodeStringElement(localserialDesc, 1)
          bitMask1 = bitMask1 or 0x2
        }
        2 -> {
          localusername = structDecoder.decodeStringElement(localserialDesc, 2)
          bitMask1 = bitMask1 or 0x4
        }
        3 -> {
          localdisplayName = structDecoder.decodeStringElement(localserialDesc, 3)
          bitMask1 = bitMask1 or 0x8
        }
        4 -> {
          // avatar_url counts as present even when its value is null, since the bit is set either
          // way; only a missing key fails the check.
          localavatarUrl = structDecoder.decodeNullableSerializableElement(localserialDesc, 4, String.serializer(), localavatarUrl)
          bitMask1 = bitMask1 or 0x10
        }
        -1 -> done = true
        else -> throw kotlinx.serialization.UnknownFieldException(i)
      }
    }
    structDecoder.endStructure(localserialDesc)
    // For input with no display_name, the mask is 23 (1+2+4+16), so the library throws and names
    // that field.
    if((31 and bitMask1) != 31){
      kotlinx.serialization.internal.throwMissingFieldException(bitMask1, 31, localserialDesc)
    }
    // Only avatarUrl goes in uncast, since null is a valid value for it.
    return NiceReaction(
          localreactionId as String,
          localuserId as String,
          localusername as String,
          localdisplayName as String,
          localavatarUrl)
   }
   override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: NiceReaction){
    val localserialDesc = descriptor
    val structEncoder = encoder.beginStructure(localserialDesc)
    structEncoder.encodeStringElement(localserialDesc, 0, value.reactionId)
    structEncoder.encodeStringElement(localserialDesc, 1, value.userId)
    structEncoder.encodeStringElement(localserialDesc, 2, value.username)
    structEncoder.encodeStringElement(localserialDesc, 3, value.displayName)
    // avatar_url is handed to the encoder even when null; whether a null is written out is left to
    // the format.
    structEncoder.encodeNullableSerializableElement(localserialDesc, 4, String.serializer(), value.avatarUrl)
    structEncoder.endStructure(localserialDesc)
   }
}
