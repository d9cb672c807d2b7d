/*
 * Reads and writes CommunityNotificationsActorUser as four elements at indices 0 to 3:
 * display_name, a nullable avatar_url, user_id and username. deserialize collects the elements in
 * any order and sets one bit per index. It throws a missing-field error unless all four arrive.
 * serialize writes them in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.community

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

object CommunityNotificationsActorUserSerializer : kotlinx.serialization.internal.GeneratedSerializer<CommunityNotificationsActorUser> {
   override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
   init {
      // Element order follows the constructor parameter order, and each element is declared
      // non-optional.
      val serialDesc = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityNotificationsActor.User", CommunityNotificationsActorUserSerializer, 4)
      serialDesc.addElement("display_name", false)
      serialDesc.addElement("avatar_url", false)
      serialDesc.addElement("user_id", false)
      serialDesc.addElement("username", false)
      descriptor = serialDesc
   }
   override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>>{
    return arrayOf(
        String.serializer(), 
        String.serializer().nullable, 
        String.serializer(), 
        String.serializer())
   }
   override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>>{
    return emptyArray()
   }
   override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CommunityNotificationsActorUser{
    // Bits 0x1, 0x2, 0x4 and 0x8 stand for the four elements in index order, so a complete read
    // gives 15.
    var bitMask1 = 0
    var localdisplay_name: String? = null
    var localavatar_url: String? = null
    var localuser_id: String? = null
    var localusername: String? = null
    val localserialDesc = descriptor
    val structDecoder = decoder.beginStructure(localserialDesc)
    var done = false
    while (!done) {
    val i = structDecoder.decodeElementIndex(localserialDesc)
      when (i) {
        0 -> {
          localdisplay_name = structDecoder.decodeStringElement(localserialDesc, 0)
          bitMask1 = bitMask1 or 0x1
        }
        1 -> {
          // A null avatar_url still sets its bit, so an explicit null passes but an absent key
          // does not.
          localavatar_url = structDecoder.decodeNullableSerializableElement(localserialDesc, 1, String.serializer(), localavatar_url)
          bitMask1 = bitMask1 or 0x2
        }
        2 -> {
          localuser_id = structDecoder.decodeStringElement(localserialDesc, 2)
          bitMask1 = bitMask1 or 0x4
        }
        3 -> {
          localusername = structDecoder.decodeStringElement(localserialDesc, 3)
          bitMask1 = bitMask1 or 0x8
        }
        -1 -> done = true
        else -> throw kotlinx.serialization.UnknownFieldException(i)
      }
    }
    structDecoder.endStructure(localserialDesc)
    // If only display_name and username arrive, the mask is 9 (0x1|0x8) and the check throws.
    if((15 and bitMask1) != 15){
      kotlinx.serialization.internal.throwMissingFieldException(bitMask1, 15, localserialDesc)
    }
    // avatarUrl needs no cast because it may be null; the others are non-null once the check has
    // passed.
    return CommunityNotificationsActorUser(
        localdisplay_name as String,
        localavatar_url,
        localuser_id as String,
        localusername as String)
   }
   /**
    * Writes the elements in the same index order that the descriptor declares.
    */
   override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: CommunityNotificationsActorUser){
    val localserialDesc = descriptor
    val structEncoder = encoder.beginStructure(localserialDesc)
    structEncoder.encodeStringElement(localserialDesc, 0, value.displayName)
    structEncoder.encodeNullableSerializableElement(localserialDesc, 1, String.serializer(), value.avatarUrl)
    structEncoder.encodeStringElement(localserialDesc, 2, value.userId)
    structEncoder.encodeStringElement(localserialDesc, 3, value.username)
    structEncoder.endStructure(localserialDesc)
   }
}
