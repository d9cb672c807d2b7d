/*
 * A FieldSize variant that serializes as an object holding a list of Pool records.
 */
package app.events.models

import kotlinx.serialization.Serializable

@Serializable
data class Pools(val pools: List<Pool>) : FieldSize()
