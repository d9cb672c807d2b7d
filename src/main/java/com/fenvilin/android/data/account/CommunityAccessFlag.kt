/*
 * Maps community access states to lowercase hyphenated string codes, and makes
 * kotlinx.serialization read and write the enum by those codes instead of by constant names. The
 * custom serializer writes parseName as a primitive string and reads it back through
 * findByParseName, so both directions use the same codes.
 */
package com.fenvilin.android.data.account

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = CommunityAccessFlag.Companion.CommunityAccessFlagSerializer::class)
enum class CommunityAccessFlag(val parseName: String) {
    OPTED_IN("opted-in"),
    OPTED_OUT("opted-out"),
    SUSPENDED("suspended"),
    PENDING("pending");

    companion object {

        object CommunityAccessFlagSerializer : KSerializer<CommunityAccessFlag> {
            override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CommunityAccessFlag", PrimitiveKind.STRING)
            override fun serialize(encoder: Encoder, value: CommunityAccessFlag) {
                encoder.encodeString(value.parseName)
            }
            override fun deserialize(decoder: Decoder): CommunityAccessFlag {
                val parseName = decoder.decodeString()
                // An unrecognised code throws IllegalArgumentException instead of mapping to a
                // default, so decoding whatever contains this field fails; for example "banned"
                // fails here.
                return findByParseName(parseName) ?: throw IllegalArgumentException("Unknown parseName: $parseName")
            }
        }

        // Returns the flag with the given parse name, or null if none matches.
        fun findByParseName(parseName: String?) : CommunityAccessFlag? {
            // A linear scan over the entries with an exact, case-sensitive match, so "Opted-In"
            // finds nothing, and a null argument never matches because no parseName is null.
            return entries.find { it.parseName == parseName }
        }
    }

}
