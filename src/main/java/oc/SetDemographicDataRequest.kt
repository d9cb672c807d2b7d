/*
 * Serializable request body for birth year and gender, both nullable, with snake_case JSON keys.
 */
package oc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetDemographicDataRequest(
    @SerialName("birth_year")
    val birthYear: Int?,
    @SerialName("gender")
    val gender: String?
)
