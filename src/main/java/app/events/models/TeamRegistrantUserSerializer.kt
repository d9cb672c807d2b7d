/*
 * Reads and writes TeamRegistrant.User, one member of a team, as four elements: user_id, username,
 * name and photo_url. The descriptor declares all four as required. After the structure ends,
 * deserialize checks its bit mask and fails if any element is missing, and only then builds User
 * directly from the decoded values. photo_url is the only element that may hold null. serialize
 * writes all four in index order and never skips an element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import com.fenvilin.android.networking.api.events.models.EventPlayer.TeamRegistrant.User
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

object TeamRegistrantUserSerializer : GeneratedSerializer<User> {
    override val descriptor: SerialDescriptor

    init {
        val pluginClass = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventPlayer.TeamRegistrant.User", this, 4)
        pluginClass.addElement("user_id", false)
        pluginClass.addElement("username", false)
        pluginClass.addElement("name", false)
        pluginClass.addElement("photo_url", false)
        this.descriptor = pluginClass
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val strSerializer = String.serializer()
        // Array order must match descriptor indices 0 to 3, and only photo_url is nullable.
        return arrayOf(strSerializer, strSerializer, strSerializer, strSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): User {
        val localDescriptor = descriptor
        val jsonInput = decoder.beginStructure(localDescriptor)
        // Each decoded index i sets bit 1 shl i, so all four present gives 1 + 2 + 4 + 8 = 15.
        var seen1 = 0
        // userId to photoUrl hold user_id, username, name and photo_url, in index order.
        var userId: String? = null
        var username: String? = null
        var name: String? = null
        var keepItems = true
        var photoUrl: String? = null
        while (keepItems) {
            val index = jsonInput.decodeElementIndex(localDescriptor)
            if (index == -1) {
                keepItems = false
            } else if (index == 0) {
                userId = jsonInput.decodeStringElement(localDescriptor, 0)
                val newSeen = seen1 or 1
                seen1 = newSeen
            } else if (index == 1) {
                username = jsonInput.decodeStringElement(localDescriptor, 1)
                val newSeen = seen1 or 2
                seen1 = newSeen
            } else if (index == 2) {
                name = jsonInput.decodeStringElement(localDescriptor, 2)
                val newSeen = seen1 or 4
                seen1 = newSeen
            } else if (index == 3) {
                // photo_url must be present but may be an explicit null, and either way it sets
                // bit 8.
                photoUrl = jsonInput.decodeNullableSerializableElement(localDescriptor, 3, String.serializer(), photoUrl)
                val newSeen = seen1 or 8
                seen1 = newSeen
            } else {
                throw UnknownFieldException(index)
            }
        }
        jsonInput.endStructure(localDescriptor)
        // For example, input that lacks username yields 1 + 4 + 8 = 13, which is not 15, so
        // decoding fails with a missing-field error for the absent element.
        if (seen1 != 15) throwMissingFieldException(seen1, 15, localDescriptor)
        // The !! checks hold here, because a mask of 15 means each of the three strings was
        // assigned by decodeStringElement.
        return User(userId!!, username!!, name!!, photoUrl)
    }

    override fun serialize(encoder: Encoder, value: User) {
        val localDescriptor = descriptor
        val jsonOutput = encoder.beginStructure(localDescriptor)
        jsonOutput.encodeStringElement(localDescriptor, 0, value.userId)
        jsonOutput.encodeStringElement(localDescriptor, 1, value.username)
        jsonOutput.encodeStringElement(localDescriptor, 2, value.name)
        // A null photoUrl is still written, as an explicit null.
        jsonOutput.encodeNullableSerializableElement(localDescriptor, 3, String.serializer(), value.photoUrl)
        jsonOutput.endStructure(localDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
