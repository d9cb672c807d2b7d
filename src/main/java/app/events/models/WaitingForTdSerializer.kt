/*
 * Encodes and decodes WaitingForTd through kotlinx.serialization's internal generated-serializer
 * APIs, which the file-level suppression makes reachable. The descriptor declares a required,
 * nullable check_in and an optional waiting_status. deserialize accepts the two elements in any
 * order and records in a bit mask which of them arrived. serialize always writes check_in and
 * writes waiting_status only when it is not UNKNOWN or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.events.models

import app.events.models.WaitingForTd.WaitingStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object WaitingForTdSerializer : GeneratedSerializer<WaitingForTd> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.events.models.EventRound.State.WaitingForTd", this, 2).apply {
            addElement("check_in", false)
            // Passing true marks waiting_status as optional, which lets deserialize fall back to
            // the class default when it is absent.
            addElement("waiting_status", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // WaitingForTd.childSerializers supplies the waiting_status serializer at index 1; the !!
        // throws if that slot is null.
        val childSerializers = WaitingForTd.childSerializers
        return arrayOf(
            CheckedInSerializer.nullable,
            childSerializers[1]!!,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): WaitingForTd {
        val d = decoder.beginStructure(descriptor)
        val childSerializers = WaitingForTd.childSerializers
        var checkIn: CheckedIn? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        var status: WaitingStatus? = null

        l@ while (true) {
            when (val i = d.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@l
                0 -> {
                    // The previous checkIn is passed in as the old value, so a repeated check_in
                    // key is decoded again instead of being rejected.
                    checkIn = d.decodeNullableSerializableElement(descriptor, 0, CheckedInSerializer, checkIn)
                    seen = seen or 1
                }
                1 -> {
                    status = d.decodeSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<WaitingStatus?>, status)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }

        d.endStructure(descriptor)
        // check_in is bit 1 and required; an absent waiting_status keeps the class default.
        if ((seen and 1) != 1) {
            // E.g. input that holds only waiting_status gives seen = 2, and 2 and 1 is 0, so
            // decoding fails and reports check_in as missing.
            throwMissingFieldException(seen, 1, descriptor)
        }
        // When bit 2 is clear, the one-argument constructor supplies the default status.
        return if ((seen and 2) == 0) WaitingForTd(checkIn) else WaitingForTd(checkIn, status!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: WaitingForTd) {
        val c = encoder.beginStructure(descriptor)
        val childSerializers = WaitingForTd.childSerializers
        c.encodeNullableSerializableElement(descriptor, 0, CheckedInSerializer, value.checkIn)
        // UNKNOWN is left off the wire unless the format forces defaults, which pairs with the
        // decoder's fallback to the default.
        if (c.shouldEncodeElementDefault(descriptor, 1) || value.waitingStatus != WaitingStatus.UNKNOWN) {
            c.encodeSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<WaitingStatus?>, value.waitingStatus)
        }
        c.endStructure(descriptor)
    }
}
