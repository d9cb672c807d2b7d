/*
 * Request naming scorecard entries to remove. In the encoded form the list sits under the key
 * entries.
 */
package app.events.registration

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = RemoveEntriesRequestSerializer::class)
data class RemoveEntriesRequest(
    val entryDetails: List<ScorecardEntryDetails>
) {
    /**
     * RemoveEntriesRequestSerializer uses this array for its descriptor, childSerializers,
     * deserialize and serialize. Changing slot 0 changes all four.
     */
    companion object {
        // Element serializers, indexed like the descriptor's elements
        val serializers: Array<KSerializer<List<ScorecardEntryDetails>>> =
            arrayOf(ListSerializer(ScorecardEntryDetailsSerializer))
    }
}
