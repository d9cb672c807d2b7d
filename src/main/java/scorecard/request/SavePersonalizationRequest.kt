/*
 * Carries the eight fields of a scorecard personalization request, each bound to a snake_case
 * serial name. The with= argument sends all encoding and decoding through
 * SavePersonalizationRequestSerializer, which reads its list serializers from the companion below.
 */
package scorecard.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = SavePersonalizationRequestSerializer::class)
data class SavePersonalizationRequest(
    @SerialName("scorecard_name")
    val name: String?,
    @SerialName("description")
    val description: String?,
    @SerialName("scorecard_notes")
    val notes: String?,
    @SerialName("conditions")
    val conditions: List<String>,
    @SerialName("share_with_community")
    val shareWithCommunity: Boolean,
    @SerialName("fun_factor_emoji")
    val funFactor: String?,
    @SerialName("labels")
    val labelIds: List<String>?,
    @SerialName("show_attachments_on_post")
    val showAttachmentsOnPost: Boolean,
) {
    /**
     * Slots 3 and 6 line up with conditions and labelIds, and the serializer reads both with !!,
     * so moving either field or nulling either slot throws NullPointerException once the
     * serializer touches it.
     */
    companion object {
        // Serializers of the list elements, at their descriptor index
        internal val fieldSerializers: Array<KSerializer<List<String>>?> = arrayOf(
            null, null, null, ListSerializer(String.serializer()), null, null,
            ListSerializer(String.serializer()), null,
        )
    }
}
