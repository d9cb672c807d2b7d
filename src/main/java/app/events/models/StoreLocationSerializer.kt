/*
 * Converts EventLocationStore to and from an eight-key structure: seven required keys (six strings
 * and a coordinates list) plus an optional, nullable "photo_url". Decoding reads keys in whatever
 * order the decoder reports them and sets bit 1 shl index for each. After closing the structure it
 * checks only the seven required bits, so a missing photo URL yields null. Encoding writes the
 * required keys in index order and writes photo_url only when it is non-null or the format asks
 * for defaults. The coordinates serializer comes from EventLocationStore.childSerializers position
 * 1 in all three places it is used.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object StoreLocationSerializer : GeneratedSerializer<app.events.models.EventLocationStore> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvilin.android.networking.api.events.models.EventLocation.Store",
        generatedSerializer = this,
        elementsCount = 8,
    ).apply {
        addElement(name = "id", isOptional = false)
        // coordinates sits at index 1, matching position 1 of EventLocationStore.childSerializers
        // used below.
        addElement(name = "coordinates", isOptional = false)
        addElement(name = "location_text", isOptional = false)
        // location_type is read as a plain required string; this serializer does not choose a
        // subtype from it.
        addElement(name = "location_type", isOptional = false)
        addElement(name = "store_id", isOptional = false)
        addElement(name = "store_name", isOptional = false)
        addElement(name = "store_short_id", isOptional = false)
        // The only optional key; its bit 128 is left out of the required mask.
        addElement(name = "photo_url", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        app.events.models.EventLocationStore.childSerializers[1],
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): app.events.models.EventLocationStore {
        var id: String? = null
        var coordinates: List<Double>? = null
        var locationText: String? = null
        var locationType: String? = null
        var storeId: String? = null
        var storeName: String? = null
        var storeShortId: String? = null
        var photoUrl: String? = null
        // Required keys use bits 1 to 64, which sum to 127; photo_url uses 128, which the check
        // below does not test.
        var bitField = 0
        with(
            decoder.beginStructure(
                descriptor = descriptor
            )
        ) {
            var done = false
            while (!done) {
                val index = decodeElementIndex(
                    descriptor = descriptor
                )
                when (index) {
                    0 -> {
                        id = decodeStringElement(
                            descriptor = descriptor,
                            index = 0,
                        )
                        bitField = bitField or 1
                    }

                    1 -> {
                        // The list is accepted at whatever length the input holds; no coordinate
                        // count is checked here.
                        coordinates = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = app.events.models.EventLocationStore.childSerializers[1],
                            previousValue = coordinates,
                        )
                        bitField = bitField or 2
                    }

                    2 -> {
                        locationText = decodeStringElement(
                            descriptor = descriptor,
                            index = 2,
                        )
                        bitField = bitField or 4
                    }

                    3 -> {
                        locationType = decodeStringElement(
                            descriptor = descriptor,
                            index = 3,
                        )
                        bitField = bitField or 8
                    }

                    4 -> {
                        storeId = decodeStringElement(
                            descriptor = descriptor,
                            index = 4,
                        )
                        bitField = bitField or 16
                    }

                    5 -> {
                        storeName = decodeStringElement(
                            descriptor = descriptor,
                            index = 5,
                        )
                        bitField = bitField or 32
                    }

                    6 -> {
                        storeShortId = decodeStringElement(
                            descriptor = descriptor,
                            index = 6,
                        )
                        bitField = bitField or 64
                    }

                    7 -> {
                        // An explicit null and an absent key both leave photoUrl null, but only
                        // the explicit null sets bit 128.
                        photoUrl = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 7,
                            deserializer = StringSerializer,
                            previousValue = photoUrl,
                        )
                        bitField = bitField or 128
                    }

                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(
                descriptor = descriptor
            )
        }
        // Example: every key but photo_url gives bitField 127, the check passes and photoUrl stays
        // null; dropping store_name instead gives 127 minus 32 = 95 and throws, naming store_name.
        if (127 != (bitField and 127)) {
            throwMissingFieldException(bitField, 127, descriptor)
        }
        // !! is used only on the seven guarded fields; photoUrl passes through unchanged because
        // null is allowed.
        return app.events.models.EventLocationStore(
            id = id!!,
            coordinates = coordinates!!,
            locationText = locationText!!,
            locationType = locationType!!,
            storeId = storeId!!,
            storeName = storeName!!,
            storeShortId = storeShortId!!,
            photoUrl = photoUrl,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: app.events.models.EventLocationStore,
    ) {
        with(
            encoder.beginStructure(
                descriptor = descriptor
            )
        ) {
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.id,
            )
            // Written at index 1 with the same shared serializer used for decoding, so a round
            // trip keeps the list format.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = app.events.models.EventLocationStore.childSerializers[1],
                value = value.coordinates,
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 2,
                value = value.locationText,
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 3,
                value = value.locationType,
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 4,
                value = value.storeId,
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 5,
                value = value.storeName,
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 6,
                value = value.storeShortId,
            )
            // shouldEncodeElementDefault asks the format whether optional elements should be
            // written anyway, as Json does with encodeDefaults enabled. Otherwise a null photo URL
            // is omitted, and decoding above turns the missing key back into null.
            if (shouldEncodeElementDefault(
                    descriptor = descriptor,
                    index = 7,
                ) || value.photoUrl != null
            ) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 7,
                    serializer = StringSerializer,
                    value = value.photoUrl,
                )
            }
            // Closes the structure after the optional element, whether or not it was written.
            endStructure(
                descriptor = descriptor
            )
        }
    }
}
