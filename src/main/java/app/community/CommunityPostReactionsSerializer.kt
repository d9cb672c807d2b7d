/*
 * Reads and writes CommunityPostReactions, whose single element nice is handled entirely by
 * CommunityFeedNiceSerializer. Decoding loops until the decoder reports the end and sets bit 0x1
 * when nice is read. It throws a missing-field error if nice never arrives. Encoding writes nice
 * at index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.community

object CommunityPostReactionsSerializer : kotlinx.serialization.internal.GeneratedSerializer<CommunityPostReactions> {
   override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
   init {
      // One element, declared non-optional, so input without a nice key is rejected.
      val serialDesc = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityPostReactions", CommunityPostReactionsSerializer, 1)
      serialDesc.addElement("nice", false)
      descriptor = serialDesc
   }
   override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>>{
    return arrayOf(
        CommunityFeedNiceSerializer)
   }
   override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>>{
    return emptyArray()
   }
   override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CommunityPostReactions{
    var bitMask1 = 0
    var localnice: CommunityFeedNice? = null
    val localserialDesc = descriptor
    val structDecoder = decoder.beginStructure(localserialDesc)
    var done = false
    while (!done) {
    val i = structDecoder.decodeElementIndex(localserialDesc)
      when (i) {
        0 -> {
          localnice = structDecoder.decodeSerializableElement(localserialDesc, 0, CommunityFeedNiceSerializer, localnice)
          bitMask1 = bitMask1 or 0x1
        }
        -1 -> done = true
        else -> throw kotlinx.serialization.UnknownFieldException(i)
      }
    }
    structDecoder.endStructure(localserialDesc)
    // The mask can only be 0 or 1 here, and 0 means nice was never seen.
    if((1 and bitMask1) != 1){
      kotlinx.serialization.internal.throwMissingFieldException(bitMask1, 1, localserialDesc)
    }
    return CommunityPostReactions(
        localnice as CommunityFeedNice)
   }
   override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: CommunityPostReactions){
    val localserialDesc = descriptor
    val structEncoder = encoder.beginStructure(localserialDesc)
    structEncoder.encodeSerializableElement(localserialDesc, 0, CommunityFeedNiceSerializer, value.nice)
    structEncoder.endStructure(localserialDesc)
   }
}
