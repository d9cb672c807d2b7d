/*
 * Models a connections response that an external serializer decodes. The secondary constructor
 * takes a bitmask of decoded elements and a raw list, and checkSeen verifies that both required
 * elements were read before the list is cast and the data class is built. serializers supplies one
 * child serializer per element: a list serializer for connections and null for the count.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = CommunityConnectionsResponseSerializer::class)
data class CommunityConnectionsResponse(
    val connections: List<CommunityConnection>,
    val totalCount: Int,
) {
    // Used by the serializer; each bit of seen marks a decoded element (data, total_count).
    constructor(seen: Int, totalCount: Int, connections: List<*>?) : this(checkSeen(seen, connections), totalCount)

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun checkSeen(seen: Int, connections: List<*>?): List<CommunityConnection> {
            // Masking with 3 ignores higher bits. A seen of 1 or 2 throws here, so a response
            // lacking either element never reaches the unchecked cast below.
            if (3 != (seen and 3)) throwMissingFieldException(seen, 3, CommunityConnectionsResponseSerializer.descriptor)
            return connections as List<CommunityConnection>
        }

        val serializers: Array<KSerializer<*>?> = arrayOf(ArrayListSerializer(CommunityConnectionSerializer), null)
    }
}
