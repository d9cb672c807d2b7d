/*
 * Converts EventAdminAction to and from a structured format element by element, using a
 * five-element descriptor whose indices (0 icon, 1 link_type, 2 name, 3 url, 4 url_open_type) are
 * shared by childSerializers, serialize and deserialize. Serialize always writes name and url. It
 * writes the three enum elements only when they differ from their default value or when the format
 * asks for defaults. Deserialize reads whatever indices the decoder reports and records each one
 * as a bit in a mask. It then passes the mask and the collected values to the EventAdminAction
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.events.models

import com.fenvilin.android.networking.api.events.models.EventAdminAction
import com.fenvilin.android.networking.api.events.models.EventAdminAction.Icon
import com.fenvilin.android.networking.api.events.models.EventAdminAction.Type
import com.fenvilin.android.networking.api.events.models.EventAdminAction.UrlOpenType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EventAdminActionSerializer : GeneratedSerializer<EventAdminAction> {
    /**
     * The second addElement argument marks an element as optional. Icon, link_type and
     * url_open_type are optional, while name and url are required. The order of these calls fixes
     * the indices that every other method hard-codes, so a reorder must be mirrored everywhere.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventAdminAction", this, 5).apply {
            addElement("icon", true)
            addElement("link_type", true)
            addElement("name", false)
            addElement("url", false)
            addElement("url_open_type", true)
        }

    /**
     * Positions 0, 1 and 4 reuse the enum serializers that EventAdminAction.childSerializers holds
     * at the same indices. This keeps them identical to the ones serialize and deserialize cast
     * and use. Name and url use plain String serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = EventAdminAction.childSerializers
        return arrayOf(childSerializers[0], childSerializers[1], String.serializer(), String.serializer(), childSerializers[4])
    }

    override fun serialize(
        encoder: Encoder,
        value: EventAdminAction,
    ) {
        val type = value.type
        val icon = value.icon
        val descriptor = this.descriptor
        val serializationStrategy = encoder.beginStructure(descriptor)
        val kSerializerArr = EventAdminAction.childSerializers
        // Elements still at their default value are written only when the format asks for defaults
        if (serializationStrategy.shouldEncodeElementDefault(descriptor, 0) || icon != Icon.UNKOWN) {
            serializationStrategy.encodeSerializableElement(descriptor, 0, kSerializerArr[0] as KSerializer<Icon>, icon)
        }
        // The link_type element is written from value.type. It is skipped when the value is
        // Type.UNKNOWN, unless the format requests defaults.
        if (serializationStrategy.shouldEncodeElementDefault(descriptor, 1) || type != Type.UNKNOWN) {
            serializationStrategy.encodeSerializableElement(descriptor, 1, kSerializerArr[1] as KSerializer<Type>, type)
        }
        val urlOpenType = value.urlOpenType
        // Name and url have no default check, so every encoded action carries both.
        serializationStrategy.encodeStringElement(descriptor, 2, value.name)
        serializationStrategy.encodeStringElement(descriptor, 3, value.url)
        // For url_open_type the default is EXTERNAL rather than an unknown value. An action that
        // opens externally therefore leaves the field out in formats that skip defaults.
        if (serializationStrategy.shouldEncodeElementDefault(descriptor, 4) || urlOpenType != UrlOpenType.EXTERNAL) {
            serializationStrategy.encodeSerializableElement(descriptor, 4, kSerializerArr[4] as KSerializer<UrlOpenType>, urlOpenType)
        }
        serializationStrategy.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): EventAdminAction {
        val descriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        // The loop runs until decodeElementIndex returns -1, which means no elements remain.
        // Elements may arrive in any order.
        var readMore = true
        var icon = null as Icon?
        var type = null as Type?
        var name = null as String?
        var url = null as String?
        var urlOpenType = null as UrlOpenType?
        val kSerializerArr = EventAdminAction.childSerializers
        var iDecodeElementIndex = 0
        // Each element sets its own bit: icon 1, link_type 2, name 4, url 8, url_open_type 16. For
        // example, input holding only name and url ends with a mask of 4 or 8, which is 12.
        var seenMask = 0
        while (readMore) {
            iDecodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (iDecodeElementIndex) {
                -1 -> {
                    readMore = false
                }
                0 -> {
                    // The current value is passed as the previous one. A repeated key replaces the
                    // earlier value and sets the same bit again.
                    icon = beginStructure.decodeSerializableElement(descriptor, 0, kSerializerArr[0] as KSerializer<Icon>, icon)
                    seenMask = 1 or seenMask
                }
                1 -> {
                    type = beginStructure.decodeSerializableElement(descriptor, 1, kSerializerArr[1] as KSerializer<Type>, type)
                    seenMask = 2 or seenMask
                }
                2 -> {
                    name = beginStructure.decodeStringElement(descriptor, 2)
                    seenMask = 4 or seenMask
                }
                3 -> {
                    url = beginStructure.decodeStringElement(descriptor, 3)
                    seenMask = 8 or seenMask
                }
                4 -> {
                    urlOpenType = beginStructure.decodeSerializableElement(descriptor, 4, kSerializerArr[4] as KSerializer<UrlOpenType>, urlOpenType)
                    seenMask = seenMask or 16
                }
                else -> {
                    // Any index outside 0 to 4 aborts decoding with an UnknownFieldException.
                    throw UnknownFieldException(iDecodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(descriptor)
        // Optional elements that were absent arrive here as null, with their bit clear in seenMask.
        return EventAdminAction(seenMask, icon, type, name, url, urlOpenType)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
