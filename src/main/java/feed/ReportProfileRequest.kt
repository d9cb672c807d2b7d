/*
 * Holds a profile report, a set of reasons and a details string, with getters the serializer uses
 * to read the private fields. Its second constructor rejects decoded input unless both values were
 * present.
 */
package feed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = ReportProfileRequestSerializer::class)
data class ReportProfileRequest(
    private val reasons: Set<Reason>,
    private val details: String
) {

    // Used by the serializer; every bit of seen marks a decoded field
    constructor(
        seen: Int,
        reasons: Set<Reason>?,
        details: String?
    ) : this(
        kotlin.run {
            // Bit 0 is reasons and bit 1 is details, so both must be set and seen must be 3;
            // reasons alone gives 1 and throws.
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, ReportProfileRequestSerializer.descriptor)
            }
            reasons!!
        },
        details!!
    )

    fun getReasons(): Set<Reason> {
        return reasons
    }

    fun getDetails(): String {
        return details
    }

    @Serializable
    enum class Reason {
        @SerialName("inappropriate-profile-photo") INAPPROPRIATE_PROFILE_PHOTO,
        @SerialName("impersonating-someone-else") IMPERSONATING_SOMEONE_ELSE,
        @SerialName("spam") SPAM,
        @SerialName("other") OTHER,
    }

    companion object {

        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>>(2).apply {
            // Slot 0 serves the reasons set; decoding through SetSerializer collapses repeated
            // reasons, and an empty set is accepted.
            this[0] = SetSerializer(Reason.serializer())
        }
    }
}
