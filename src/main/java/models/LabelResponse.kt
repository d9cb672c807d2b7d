package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A round personalization label as the API sends it; stored as a RoundLabel. */
@Serializable
data class LabelResponse(
    @SerialName("label_id") val labelId: String,
    @SerialName("parse_key") val parseKey: String,
    @SerialName("display_text_fallback") val displayTextFallback: String,
)
