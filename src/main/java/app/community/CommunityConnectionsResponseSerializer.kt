/*
 * Reads and writes CommunityConnectionsResponse as a two-element structure: "data" holds the
 * connection list and "total_count" holds an int. deserialize takes elements in whatever order the
 * decoder reports them and sets a bit in a mask for each one it sees. It then passes that mask,
 * together with the values, to the class constructor. serialize always writes both elements in
 * index order. Both directions share the descriptor built once in init.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CommunityConnectionsResponseSerializer : GeneratedSerializer<CommunityConnectionsResponse> {
    override val descriptor: SerialDescriptor
    
    /**
     * Positions match descriptor indexes: 0 is the list serializer cached on the response class,
     * and 1 is IntSerializer. The !! throws if cache slot 0 is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CommunityConnectionsResponse.serializers[0]!!,
            IntSerializer
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CommunityConnectionsResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val cachedSerializers = CommunityConnectionsResponse.serializers
        
        var connections: List<*>? = null
        // Bit 1 marks "data" and bit 2 marks "total_count", so input holding both yields 3 and
        // input holding only "total_count" yields 2.
        var seen = 0
        // Stays 0 when the element is absent; the mask lets the constructor tell this apart from a
        // decoded 0.
        var totalCount = 0
        var decodeDone = true

        while (decodeDone) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop; any
            // index other than 0 or 1 throws UnknownFieldException.
            val decoded = compositeDecoder.decodeElementIndex(descriptor)
            when (decoded) {
                -1 -> decodeDone = false
                0 -> {
                    // The current value is passed as the old value, so a repeated "data" key is
                    // handed to the list serializer along with what was already decoded.
                    connections = compositeDecoder.decodeSerializableElement(
                        descriptor, 0, cachedSerializers[0] as KSerializer<List<*>>, connections
                    )
                    seen = seen or 1
                }
                1 -> {
                    totalCount = compositeDecoder.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(decoded)
            }
        }
        // endStructure must follow the loop so the decoder can close the structure it opened.
        compositeDecoder.endStructure(descriptor)
        return CommunityConnectionsResponse(
            seen,
            totalCount,
            connections
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CommunityConnectionsResponse) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        
        compositeEncoder.encodeSerializableElement(
            descriptor, 0, CommunityConnectionsResponse.serializers[0] as KSerializer<List<*>>, value.connections
        )
        compositeEncoder.encodeIntElement(descriptor, 1, value.totalCount)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        // The serial name and the element count of 2 are fixed here; false marks each element as
        // not optional.
        val d0 = PluginGeneratedSerialDescriptor("com.fenvilin.android.networking.api.feed.models.community.CommunityConnectionsResponse", this, 2)
        d0.addElement("data", false)
        d0.addElement("total_count", false)
        descriptor = d0
    }
}
