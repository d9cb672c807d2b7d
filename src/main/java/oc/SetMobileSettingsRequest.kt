/*
 * Request body that carries setting names mapped to raw JSON values under one settings field.
 */
package oc

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class SetMobileSettingsRequest(val settings: Map<String, JsonElement>)
