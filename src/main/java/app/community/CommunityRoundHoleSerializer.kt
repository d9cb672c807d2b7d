/*
 * Reads and writes CommunityRoundHole as three required elements: name, a nullable distance and
 * par. deserialize accepts them in any order and sets bits 0x1, 0x2 and 0x4. It fails unless the
 * mask reaches 7. serialize writes them in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.community

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

object CommunityRoundHoleSerializer : kotlinx.serialization.internal.GeneratedSerializer<CommunityRoundHole> {
   override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
   init {
      val serialDesc = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityRoundHole", CommunityRoundHoleSerializer, 3)
      serialDesc.addElement("name", false)
      serialDesc.addElement("distance", false)
      serialDesc.addElement("par", false)
      descriptor = serialDesc
   }
   /**
    * Only distance is wrapped with nullable, matching the Double? property.
    */
   override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>>{
    return arrayOf(
        String.serializer(), 
        Double.serializer().nullable, 
        Int.serializer())
   }
   override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>>{
    return emptyArray()
   }
   override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CommunityRoundHole{
    var bitMask1 = 0
    var localname: String? = null
    var localdistance: Double? = null
    var localpar: Int? = null
    val localserialDesc = descriptor
    val structDecoder = decoder.beginStructure(localserialDesc)
    var done = false
    while (!done) {
    val i = structDecoder.decodeElementIndex(localserialDesc)
      when (i) {
        0 -> {
          localname = structDecoder.decodeStringElement(localserialDesc, 0)
          bitMask1 = bitMask1 or 0x1
        }
        1 -> {
          // A null distance still sets bit 0x2; only a missing key counts as absent.
          localdistance = structDecoder.decodeNullableSerializableElement(localserialDesc, 1, Double.serializer(), localdistance)
          bitMask1 = bitMask1 or 0x2
        }
        2 -> {
          // par is read as a plain Int, so it cannot be stored as null.
          localpar = structDecoder.decodeIntElement(localserialDesc, 2)
          bitMask1 = bitMask1 or 0x4
        }
        -1 -> done = true
        else -> throw kotlinx.serialization.UnknownFieldException(i)
      }
    }
    structDecoder.endStructure(localserialDesc)
    // With name and par but no distance key, the mask is 5 (0x1|0x4), so this throws even though
    // distance is nullable, because the descriptor marks it non-optional.
    if((7 and bitMask1) != 7){
      kotlinx.serialization.internal.throwMissingFieldException(bitMask1, 7, localserialDesc)
    }
    // Only distance stays uncast, since it may be null.
    return CommunityRoundHole(
        localname as String,
        localdistance,
        localpar as Int)
   }
   override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: CommunityRoundHole){
    val localserialDesc = descriptor
    val structEncoder = encoder.beginStructure(localserialDesc)
    structEncoder.encodeStringElement(localserialDesc, 0, value.name)
    structEncoder.encodeNullableSerializableElement(localserialDesc, 1, Double.serializer(), value.distance)
    structEncoder.encodeIntElement(localserialDesc, 2, value.par)
    structEncoder.endStructure(localserialDesc)
   }
}
