/*
 * Serializable record of a layout's parse id, legacy numeric id and name.
 */
package app.events.models

import kotlinx.serialization.Serializable

@Serializable
data class Layout(
    val parseId: String,
    val legacyLayoutId: Int,
    val name: String
)
