/*
 * Holds a division's key, size and registered count under snake_case JSON names;
 * DivisionSerializer does the encoding.
 */
package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = DivisionSerializer::class)
data class Division(
    @SerialName("division_key")
    val divisionKey: String,
    val size: Int,
    @SerialName("registered_count")
    val registeredCount: Int,
)
